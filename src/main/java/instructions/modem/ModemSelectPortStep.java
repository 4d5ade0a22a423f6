/*
 * Binds the new modem to the noted COM port and branches. If the port is missing, the user cancels
 * and goes to port setup, and otherwise installation continues.
 */
package instructions.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class ModemSelectPortStep extends InstructionStepWithSkip
{
    public static final Screen INSTANCE = new ModemSelectPortStep();

    public ModemSelectPortStep()
    {
        super("3. Set Up Modem",
                "7. Select port",
                "a. Click on circle if needed to select \"Selected ports\"\n"
                        + "b. Click on the COM port that you wrote down earlier to highlight only that one. "
                        + "If you don't see the COM port in the list, click \"Cancel\" "
                        + "and tap \"Setup\" below to create it.\n"
                        + "c. Click \"Next >\"",
                "Setup", "Next",
                "instr/win10/win10_modem_7.jpg");
    }

    @Override
    protected GuidePage skipStep()
    {
        // "Setup" path leaves modem setup for the first port page, where the missing COM port gets
        // created.
        return GuidePage.INSTR_WIN_10_PORT_1;
    }

    @Override
    protected GuidePage nextStep()
    {
        // "Next" path continues to MODEM_8 to finish installing.
        return GuidePage.INSTR_WIN_10_MODEM_8;
    }
}
