package app.vista.manual;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

/**
 * First connect step; the skip button ("Icon") takes users with a desktop shortcut to the scripted
 * path, "Next" to the manual one.
 */
public class VistaChooseMethodStep extends InstructionStepWithSkip
{
    public static final Screen instance = new VistaChooseMethodStep();
    public VistaChooseMethodStep()
    {
        super("Connect",
                "1. Choose connect method",
                "If you have created a shortcut icon for the connection on your desktop, tap" +
                        " \"Icon\" below. Otherwise, tap \"Next\" below and you'll have the" +
                        " opportunity to do so later.",
                "Icon",
                "Next",
                "instr/winv/winv_connect_1.jpg");
    }

    @Override
    protected GuidePage skipStep()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_SCRIPT_1;
    }

    /**
     * Turns Bluetooth on and starts the modem service when "Icon" is tapped, so the phone can
     * answer the computer's dial.
     */
    @Override
    protected void onSkip(Context context)
    {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }

    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_2;
    }
    /**
     * Repeats the "Icon" work when "Next" is tapped, so Bluetooth and the service keep running on
     * either path taken.
     */
    @Override
    protected void onNext(Context context)
    {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }
}
