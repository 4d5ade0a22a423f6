/*
 * Lets the user report whether a modem is already attached to the noted COM port, then branches.
 * "Yes" goes to the modem-type check, and "No" goes straight to adding a modem.
 */
package instructions.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class ModemCheckExistingStep extends InstructionStepWithSkip
{
    public static final Screen INSTANCE = new ModemCheckExistingStep();

    public ModemCheckExistingStep()
    {
        super("3. Set Up Modem",
                "3. Check for existing modem",
                "Click on the \"Modems\" tab to see the list of installed modems. "
                        + "If there is an entry in the list that is \"Attached To\" the COM port that you wrote down earlier, " +
                        "tap \"Yes\" below. "
                        + "Otherwise tap \"No\" below.",
                "Yes", "No",
                "instr/win10/win10_modem_3.png");
    }

    @Override
    protected GuidePage skipStep()
    {
        // "Yes" path: an existing modem must first have its type checked at 3B.
        return GuidePage.INSTR_WIN_10_MODEM_3B;
    }

    @Override
    protected GuidePage nextStep()
    {
        // "No" path: there is nothing to inspect or remove, so steps 3b to 3d are skipped.
        return GuidePage.INSTR_WIN_10_MODEM_4;
    }
}
