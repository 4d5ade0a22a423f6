/*
 * Has the user turn off automatic modem detection in the add-modem wizard so the modem can be
 * picked from a list, then moves on to MODEM_6.
 */
package instructions.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemDontDetectStep extends InstructionStep
{
    public static final Screen INSTANCE = new ModemDontDetectStep();

    public ModemDontDetectStep()
    {
        super("3. Set Up Modem",
                "5. Don't detect modem",
                "a. Click on box as needed to check \"Don't detect my modem; I will select it from a list.\"\n"
                        + "b. Click \"Next >\"",
                "instr/win10/win10_modem_5.jpg");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Fixed successor with no branch.
        return GuidePage.INSTR_WIN_10_MODEM_6;
    }
}
