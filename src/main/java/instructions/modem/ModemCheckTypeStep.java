/*
 * Checks whether the modem on the noted COM port is already the standard 33600 bps type, then
 * branches. A match skips installation entirely, and any other model is sent to removal.
 */
package instructions.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class ModemCheckTypeStep extends InstructionStepWithSkip
{
    public static final Screen INSTANCE = new ModemCheckTypeStep();

    public ModemCheckTypeStep()
    {
        super("3. Set Up Modem",
                "3b. Check modem type",
                "If the name of the \"Modem\" that is \"Attached To\" the COM port that you wrote down earlier is " +
                        "\"Standard 33600 bps Modem\" or " +
                        "\"Standard 33600 bps Modem #x\" where 'x' is a number, tap \"Yes\" below. " +
                        "Otherwise tap \"No\" below.",
                "Yes", "No",
                "instr/win10/win10_modem_3b.png");
    }

    @Override
    protected GuidePage skipStep()
    {
        // "Yes" path jumps to MODEM_9, the same page the install sequence ends at, which bypasses
        // steps 3c through 8.
        return GuidePage.INSTR_WIN_10_MODEM_9;
    }

    @Override
    protected GuidePage nextStep()
    {
        // "No" path: the wrong modem must be removed at 3C before a new one is added.
        return GuidePage.INSTR_WIN_10_MODEM_3C;
    }
}
