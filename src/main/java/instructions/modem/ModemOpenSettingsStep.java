/*
 * Opens modem setup by guiding the user through Windows search to the phone and modem control
 * panel, then advances to the location dialog page.
 */
package instructions.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemOpenSettingsStep extends InstructionStep
{
    public static final Screen INSTANCE = new ModemOpenSettingsStep();

    public ModemOpenSettingsStep()
    {
        super("3. Set Up Modem",
                "1. Open phone and modem settings",
                "a. Click on the search bar in the bottom left corner and type \"modem\" (without quotes)\n"
                        + "b. Click on \"Phone and Modem / Control panel\"",
                "instr/win10/win10_modem_1.jpg");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Fixed successor, the second modem page.
        return GuidePage.INSTR_WIN_10_MODEM_2;
    }
}
