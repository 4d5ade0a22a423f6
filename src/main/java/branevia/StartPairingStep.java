/*
 * Builds the third pairing screen, a single instruction to click "Add a device". It has no skip
 * button, so its only way forward is getNextAction, which returns INSTR_WIN_8_PAIR_4.
 */
package branevia;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class StartPairingStep extends InstructionStep {

    public static final Screen INSTANCE = new StartPairingStep();

    public StartPairingStep() {
        super("1. Pair Devices",
                "3. Start pairing process",
                "Click on \"Add a device\" above the \"Devices\" list",
                "instr/win8/win8_pair_3.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_PAIR_4;
    }
}
