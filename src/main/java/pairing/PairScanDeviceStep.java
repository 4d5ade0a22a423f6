package pairing;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

import bluetooth.BluetoothController;

/**
 * Scan step. "Retry" renews discoverability by returning to this same page, so onSkip runs
 * again.
 */
public class PairScanDeviceStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new PairScanDeviceStep();

    public PairScanDeviceStep() {
        super("2. Pair Devices", "2. Scan for device",
                "Inside bluetoothctl, run the following commands (without " +
                        "quotes):\n" +
                        "- \"power on\"\n" +
                        "- \"scan on\"\n" +
                        "Wait for your device " +
                        LabelBuilder.buildLabel("(probably called \"",
                                "\") ", "") +
                        "to be found and write down it's MAC address " +
                        "(??:??:??:??:??:??). If it doesn't show up, tap " +
                        "\"Retry\" below to make your Android device discoverable.",
                "Retry", "Next", "instr/debian_cli/linux_pair_2.png");
    }

    @Override
    protected GuidePage skipStep() {
        // Retry stays on pairing step two, so the discoverable request is renewed.
        return GuidePage.INSTR_DEBIAN_PAIR_2;
    }

    @Override
    protected void onSkip(Context context) {
        // Repeats the 600-second discoverable request on every "Retry" tap, so a period that has
        // run out is renewed.
        BluetoothController.requestDiscoverable(context, 10 * 60);
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_DEBIAN_PAIR_3;
    }
}
