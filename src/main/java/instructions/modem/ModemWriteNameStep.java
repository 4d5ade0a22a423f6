/*
 * Ends modem setup. The user notes the exact modem name including any "#n" suffix, and the guide
 * then moves on to the first dial-up setup page.
 */
package instructions.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemWriteNameStep extends InstructionStep
{
    public static final Screen INSTANCE = new ModemWriteNameStep();

    public ModemWriteNameStep()
    {
        super("3. Set Up Modem",
                "9. Write down modem name",
                "a. Write down the exact name assigned to the modem \"Attached To\" the COM port that you wrote down earlier, "
                        + "especially any number (\"#2\", \"#3\", ...) assigned to it in case there are other modems "
                        + "of the same type\n"
                        + "b. Click \"OK\"",
                "instr/win10/win10_modem_9.png");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Leaves the modem section for DIAL_1, and both the full install route and the
        // matching-type shortcut pass through this page first.
        return GuidePage.INSTR_WIN_10_DIAL_1;
    }
}
