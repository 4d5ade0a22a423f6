/*
 * Has the user select and remove the modem attached to the noted COM port, which happens when that
 * modem is not the standard type, then moves on to approving the deletion.
 */
package instructions.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemRemoveIncorrectStep extends InstructionStep
{
    public static final Screen INSTANCE = new ModemRemoveIncorrectStep();

    public ModemRemoveIncorrectStep()
    {
        super("3. Set Up Modem",
                "3c. Remove incorrect modem",
                "a. Click to select the modem that is \"Attached To\" the COM port that you wrote down earlier\n"
                        + "b. Click \"Remove\"",
                "instr/win10/win10_modem_3c.png");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Next is the 3D confirmation page.
        return GuidePage.INSTR_WIN_10_MODEM_3D;
    }
}
