/*
 * Uses the two buttons of InstructionStepWithSkip as a yes/no question about the Mac's Bluetooth
 * state. The first label becomes the skip button and the second the next button.
 */
package app.instructions.pair;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class VerifyBluetoothStep extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new VerifyBluetoothStep();

    public VerifyBluetoothStep() {
        super("1. Pair Devices",
                "2. Verify Bluetooth is on",
                "Check the Bluetooth state on the left under the big blue B. " +
                        "If it says \"Bluetooth: On\", tap \"On\" below. " +
                        "If it says \"Bluetooth: Off\". tap \"Off\" below.",
                "On",
                "Off",
                "instr/mac_siel/mac_siel_pair_2.jpg");
    }

    @Override
    protected GuidePage skipStep() {
        // The skip button is labelled On: Bluetooth is already on, so step 2b is bypassed and the
        // user goes straight to PAIR_3.
        return GuidePage.INSTR_MAC_YOMA_PAIR_3;
    }

    @Override
    protected GuidePage nextStep() {
        // The next button is labelled Off, so it detours through PAIR_2B to switch Bluetooth on
        // first.
        return GuidePage.INSTR_MAC_YOMA_PAIR_2B;
    }
}
