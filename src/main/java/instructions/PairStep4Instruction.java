/*
 * Fourth pairing step, with buttons labelled Retry and Next. Retry is the skip action and loops
 * back to step 3, while Next moves on to step 5. The text has the user pick the phone from the
 * computer's device list and watch for the pairing request on the phone.
 */
package instructions;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

import bluetooth.BluetoothController;

public class PairStep4Instruction extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new PairStep4Instruction();

    public PairStep4Instruction() {
        super("1. Pair Devices", "4. Choose device",
              "a. Find your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") + "in " +
                      "the list and click on it. If your device does not show up, make sure your computer's " +
                      "Bluetooth radio is on, click \"Cancel\" and tap \"Retry\" below.\n" +
                      "b. Click \"Next\" and follow the directions on your computer until you get back to the \"" +
                      "Bluetooth Devices\" list. \n" +
                      "Keep an eye on your Android device's notification tray above for the pairing request.",
              "Retry", "Next", "instr/winv/winv_pair_4.png");
    }

    @Override
    protected GuidePage skipStep() {
        // Going back to step 3 lets the user restart Add Wireless Device.
        return GuidePage.INSTR_WIN_VISTA_PAIR_3;
    }

    @Override
    protected GuidePage nextStep() {
        // Step 5 verifies the pairing.
        return GuidePage.INSTR_WIN_VISTA_PAIR_5;
    }

    /**
     * Makes the phone discoverable again for 600 seconds on each "Retry", because an earlier window
     * may have run out during a retry.
     */
    @Override
    protected void onSkip(Context context) {
        BluetoothController.makeDiscoverable(context, 600);
    }

}
