/*
 * Has the user pick "Standard 33600 bps Modem" from the model list, which is the same type the
 * type check accepts, then continues to MODEM_7.
 */
package instructions.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemSelectStep extends InstructionStep
{
    public static final Screen INSTANCE = new ModemSelectStep();

    public ModemSelectStep()
    {
        super("3. Set Up Modem",
                "6. Select modem",
                "a. Scroll all the way down the \"Models\" list\n"
                        + "b. Click on \"Standard 33600 bps Modem\" to highlight it (not 56000 modem; does not affect speed)\n"
                        + "c. Click \"Next >\" (might take a few seconds to react)",
                "instr/win10/win10_modem_6.png");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Fixed successor, the seventh modem page.
        return GuidePage.INSTR_WIN_10_MODEM_7;
    }
}
