package winxp.connect;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

/**
 * First connect step: the skip button ("Icon") jumps to the desktop-shortcut script flow, "Next"
 * to the Network Connections route.
 */
public class WinXpChooseConnectMethod
extends InstructionStepWithSkip
{
    public static final Screen INSTANCE = new WinXpChooseConnectMethod();
    
    public WinXpChooseConnectMethod()
    {
        super(
            "Connect",
            "1. Choose connect method",
            "If you have created a shortcut icon for the connection on" +
            " your desktop, tap \"Icon\" below. Otherwise, tap \"Next\"" +
            " below and you'll have the opportunity to do so later.",
            "Icon",
            "Next",
            "instr/winxp/winxp_connect_1.jpg"
        );
    }
    
    @Override
    protected GuidePage skipStep()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_SCRIPT_1;
    }
    
    /**
     * Turns Bluetooth on and starts the modem service as soon as "Icon" is tapped, so Windows can
     * reach the phone when it dials.
     */
    @Override
    protected void onSkip(Context context)
    {
        BluetoothAdapter
            .getDefaultAdapter()
            .enable();
        
        ModemService.start(context);
    }
    
    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_2;
    }
    
    /**
     * Tapping "Next" repeats the same start, so leaving this step by either button still leaves
     * Bluetooth and the service running.
     */
    @Override
    protected void onNext(Context context)
    {
        BluetoothAdapter
            .getDefaultAdapter()
            .enable();
        
        ModemService.start(context);
    }
}
