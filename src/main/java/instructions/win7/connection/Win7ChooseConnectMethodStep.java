package instructions.win7.connection;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

/**
 * "Icon" goes to the desktop script flow, "Next" to the manual connect steps.
 */
public class Win7ChooseConnectMethodStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new Win7ChooseConnectMethodStep();

    public Win7ChooseConnectMethodStep() {
        super(
                "Connect",
                "1. Choose connect method",
                "If you have created icons for connecting and disconnecting on your desktop, tap \"Icon\" below. Otherwise, tap \"Next\" below and you'll have the opportunity to do so later.",
                "Icon", "Next", "instr/win7/win7_connect_1.jpg");
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_7_CONNECT_2;
    }

    @Override
    protected GuidePage skipStep() {
        // Reached by "Icon", the first button.
        return GuidePage.INSTR_WIN_7_CONNECT_SCRIPT_1;
    }

    @Override
    protected void onNext(Context context) {
        // Bluetooth and the modem service are started both on "Icon" and on "Next", so they run
        // whichever path is taken.
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }

    @Override
    protected void onSkip(Context context) {
        // Turning them on at "Icon" means the service is listening before the computer dials.
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }
}
