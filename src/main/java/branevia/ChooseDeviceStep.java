/*
 * Builds the fourth pairing screen, which asks the user to select the phone in the computer's
 * add-device list and finish the computer-side wizard. The two buttons route differently: "Retry"
 * runs onSkip to renew discoverability and then goes through skipStep to INSTR_WIN_8_PAIR_3, while
 * "Next" goes to INSTR_WIN_8_PAIR_5 with no extra action.
 */
package branevia;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import bluetooth.BluetoothController;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

public class ChooseDeviceStep extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new ChooseDeviceStep();

    public ChooseDeviceStep() {
        // The labels "Retry" and "Next" come after the instruction text, and the text tells the
        // user to tap "Retry" when the phone is missing from the list.
        super("1. Pair Devices",
                "4. Choose device",
                "a. Find your Android device " +
                        LabelBuilder.buildLabel("(probably called \"", "\") ", "") + "in the list and click on it. If your device does not show up, " +
                        "make sure your computer's Bluetooth radio is on, click \"Cancel\" and tap \"Retry\" below.\n" +
                        "b. Click \"Next\" and follow the directions on your computer until you get back to the \"Devices\" list. \n" +
                        "Keep an eye on your Android device's notification tray above for the pairing request.",
                "Retry",
                "Next",
                "instr/win8/win8_pair_4.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_8_PAIR_3;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_PAIR_5;
    }

    /**
     * On "Retry" discoverability is renewed for 600 seconds, so a retry does not run
     * into an expired window.
     */
    @Override
    protected void onSkip(Context context) {
        BluetoothController.makeDiscoverable(context, 600);
    }
}
