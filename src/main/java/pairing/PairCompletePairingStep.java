/*
 * Fourth and last pairing page. Both buttons leave the page, but with different side effects.
 * "Retry" returns to the scan page and requests discoverability again; "Next" turns the Bluetooth
 * adapter on, starts the modem service and moves to the first connect page.
 */
package pairing;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

import bluetooth.BluetoothController;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

/**
 * Last pairing step. Tapping "Next" re-enables Bluetooth and starts the modem service.
 */
public class PairCompletePairingStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new PairCompletePairingStep();

    public PairCompletePairingStep() {
        super("2. Pair Devices", "4. Complete pairing",
                "Confirm the passkey by typing \"yes\" and pressing the " +
                        "[enter] key. If pairing is successful (it is OK if it says " +
                        "\"Connected: no\"; connected and paired are not the " +
                        "same thing " +
                        "here), type \"exit\" and press the [enter] key and tap " +
                        "\"Next\" below. If anything goes wrong, tap \"Retry\" " +
                        "below.",
                "Retry", "Next", "instr/debian_cli/linux_pair_4.png");
    }

    @Override
    protected GuidePage skipStep() {
        // "Retry" restarts from the scan page rather than the pair command, so the device is found
        // again first.
        return GuidePage.INSTR_DEBIAN_PAIR_2;
    }

    @Override
    protected void onSkip(Context context) {
        // Renews discoverability with duration 600 (10 * 60) so the rescan on the scan page can
        // see the device.
        BluetoothController.requestDiscoverable(context, 10 * 60);
    }

    @Override
    protected GuidePage nextStep() {
        // Pairing is done, so "Next" leaves the pairing pages for the first connect page.
        return GuidePage.INSTR_DEBIAN_CONNECT_1;
    }

    @Override
    protected void onNext(Context context) {
        // Runs when "Next" is tapped (not on Retry), so the adapter is enabled and the service
        // started before the host connects.
        BluetoothAdapter.getDefaultAdapter().enable();
        // Started after enable() is called so the service starts with the adapter switched on.
        ModemService.start(context);
    }
}
