package manualconnect;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

/**
 * First screen of the Windows 8 connect guide, where the user chooses between the desktop icon
 * scripts and the manual dial-up steps.
 */
public class ManualConnectMethodStep extends InstructionStepWithSkip {

    public static final Screen instance = new ManualConnectMethodStep();

    public ManualConnectMethodStep() {
        super("Connect",
                "1. Choose connect method",
                "If you have created icons for connecting and disconnecting on your desktop, " +
                        "tap \"Icon\" below. Otherwise, tap \"Next\" below and you'll have the " +
                        "opportunity to do so later.",
                "Icon",
                "Next",
                "instr/win8/win8_connect_1.jpg");
    }

    /**
     * The "Icon" button leads to the script flow.
     */
    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_8_CONNECT_SCRIPT_1;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_CONNECT_2;
    }

    /**
     * Bluetooth is switched on and the modem service started as soon as "Icon" is tapped, so
     * Windows has something to dial.
     */
    @Override
    protected void onSkip(Context applicationContext) {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(applicationContext);
    }

    /**
     * The same start-up runs when "Next" is tapped, so the service is up whichever branch the
     * user takes.
     */
    @Override
    protected void onNext(Context applicationContext) {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(applicationContext);
    }
}
