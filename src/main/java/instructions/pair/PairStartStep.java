/*
 * Tells the user to click "Add a device" on the computer and then advances to device choice; both
 * retry branches of the later pairing pages return to PAIR_3.
 */
package instructions.pair;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class PairStartStep extends InstructionStep
{
    public static final Screen INSTANCE = new PairStartStep();

    public PairStartStep()
    {
        super("1. Pair Devices",
                "3. Start pairing process",
                "Click on \"Add a device\" above the \"Devices\" list",
                "instr/win10/win10_pair_3.jpg");
    }

    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_10_PAIR_4;
    }
}
