/*
 * Confirms removal of the wrong modem by clicking "Yes", which ends the 3b to 3d removal detour.
 */
package instructions.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemApproveDeletionStep extends InstructionStep
{
    public static final Screen INSTANCE = new ModemApproveDeletionStep();

    public ModemApproveDeletionStep()
    {
        super("3. Set Up Modem",
                "3d. Approve modem deletion",
                "Click \"Yes\"",
                "instr/win10/win10_modem_3d.png");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Rejoins the main sequence at MODEM_4, the same page that the existing-modem check's "No"
        // branch leads to.
        return GuidePage.INSTR_WIN_10_MODEM_4;
    }
}
