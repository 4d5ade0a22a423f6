/*
 * Third pairing page, with "Retry" and "Next" buttons. "Retry" goes back to the scan page and
 * renews discoverability through onSkip; "Next" moves on to the fourth pairing page. The text asks
 * the user to run agent on and pair with the device address noted on the scan page.
 */
package pairing;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

import bluetooth.BluetoothController;

public class PairBeginPairingStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new PairBeginPairingStep();

    public PairBeginPairingStep() {
        super("2. Pair Devices", "3. Being pairing",
                "Run \"agent on\", followed by \"pair ??:??:??:??:??:??\" (both " +
                        "without quotes), where ??:??:??:??:??:?? is replaced by " +
                        "your device's MAC addess from above, to " +
                        "start the pairing process." +
                        "Keep an eye on your Android device's notification tray " +
                        "above for the pairing request. If something goes wrong, " +
                        "tap \"Retry\" below to start over.",
                "Retry", "Next",
                "instr/debian_cli/linux_pair_3.png");
    }

    @Override
    protected GuidePage skipStep() {
        // "Retry" returns to the scan page, so the host can scan for the device again.
        return GuidePage.INSTR_DEBIAN_PAIR_2;
    }

    @Override
    protected void onSkip(Context context) {
        // Asks for discoverability again with a duration of 10 * 60 = 600, so the device can be
        // found on the rescan.
        BluetoothController.requestDiscoverable(context, 10 * 60);
    }

    @Override
    protected GuidePage nextStep() {
        // "Next" advances to the fourth pairing page, where the passkey is confirmed.
        return GuidePage.INSTR_DEBIAN_PAIR_4;
    }
}
