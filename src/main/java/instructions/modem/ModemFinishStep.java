/*
 * Closes the modem installation wizard once the modem has installed, then moves on to MODEM_9.
 */
package instructions.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemFinishStep extends InstructionStep
{
    public static final Screen INSTANCE = new ModemFinishStep();

    public ModemFinishStep()
    {
        super("3. Set Up Modem",
                "8. Finish modem installation",
                "Wait for modem to install and click \"Finish\"",
                "instr/win10/win10_modem_8.jpg");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // MODEM_9 is also where the modem-type check sends a matching modem, so both routes meet
        // there.
        return GuidePage.INSTR_WIN_10_MODEM_9;
    }
}
