/*
 * Pairing step 5 asks the user to click Pair on the Mac and follow its prompts, while watching the
 * phone's notification tray for the matching pairing request.
 */
package app.instructions.pair;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class StartPairingStep extends InstructionStep {

    public static final Screen INSTANCE = new StartPairingStep();

    public StartPairingStep() {
        super("1. Pair Devices",
                "5. Start pairing",
                "Click \"Pair\" and follow the instructions on your Mac until you get back to the \"Devices\" list. " +
                        "Keep an eye on your Android device's notification tray above for the pairing request.",
                "instr/mac_siel/mac_siel_pair_5.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        // Next always moves on to PAIR_6, step 6 of the pairing sequence.
        return GuidePage.INSTR_MAC_YOMA_PAIR_6;
    }
}
