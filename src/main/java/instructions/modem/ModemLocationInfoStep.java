/*
 * Covers the optional "Location Information" dialog. If it appears, the user enters an area code
 * and confirms, and either way the next tap goes to the existing-modem check.
 */
package instructions.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemLocationInfoStep extends InstructionStep
{
    public static final Screen INSTANCE = new ModemLocationInfoStep();

    public ModemLocationInfoStep()
    {
        super("3. Set Up Modem",
                "2. Open phone and modem settings",
                "A window titled \"Location Information\" may show up next (if not, tap \"Next\" below), if so:\n"
                        + "a. Click on textbox to enter at least your area code\n"
                        + "b. Click \"OK\"",
                "instr/win10/win10_modem_2.png");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // There is one successor whether or not the dialog appeared, because this page has no
        // branch buttons.
        return GuidePage.INSTR_WIN_10_MODEM_3;
    }
}
