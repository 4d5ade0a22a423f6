/*
 * A two-button Windows 10 step that checks whether the phone is paired with the computer and also
 * acts on the phone's Bluetooth. The first label, Pair, maps to skipStep (PAIR_3) and to onSkip,
 * which asks BluetoothController to make the phone discoverable. The second label, Next, maps to
 * nextStep (PORT_3) and to onNext, which enables the adapter and starts ModemService.
 */
package instructions.win10;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

import bluetooth.BluetoothController;

public class Win10PairDeviceStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new Win10PairDeviceStep();

    public Win10PairDeviceStep() {
        super(
                "2. Connect Serial Port",
                "2. Make sure device is paired",
                "If you do not see your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") + "in the \"Devices\" list, it is not currently paired with your computer. In that case, make sure your computer's Bluetooth radio is on and tap \"Pair\" below. Otherwise tap \"Next\" below.",
                "Pair", "Next", "instr/win10/win10_pair_2.jpg");
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_10_PORT_3;
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_10_PAIR_3;
    }

    @Override
    protected void onNext(Context context) {
        // Tapping "Next" turns Bluetooth back on and restarts the modem service, ready for the
        // port steps.
        BluetoothAdapter.getDefaultAdapter().enable();
        // enable() only requests that the radio turn on and returns at once, so the service is
        // started without waiting for the adapter to be ready.
        ModemService.start(context);
    }

    @Override
    protected void onSkip(Context context) {
        // Makes the phone discoverable so the computer can find it during the pairing pages that
        // follow.
        BluetoothController.makeDiscoverable(context, 600);
    }
}
