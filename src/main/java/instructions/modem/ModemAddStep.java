/*
 * One-line modem setup page that tells the user to click "Add..." and then moves on to the fifth
 * modem page.
 */
package instructions.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemAddStep extends InstructionStep
{
    public static final Screen INSTANCE = new ModemAddStep();

    public ModemAddStep()
    {
        super("3. Set Up Modem",
                "4. Add modem",
                "Click \"Add...\"",
                "instr/win10/win10_modem_4.png");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Fixed successor with no branch.
        return GuidePage.INSTR_WIN_10_MODEM_5;
    }
}
