/*
 * Third pairing step: tells the user to click Add Wireless Device, shows its image, and leads to
 * step 4.
 */
package instructions;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class PairStep3Instruction extends InstructionStep {

    public static final Screen INSTANCE = new PairStep3Instruction();

    public PairStep3Instruction() {
        super("1. Pair Devices", "3. Start pairing process", "Click on \"Add Wireless Device\"",
              "instr/winv/winv_pair_3.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_VISTA_PAIR_4;
    }

}
