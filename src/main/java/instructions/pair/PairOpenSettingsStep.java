/*
 * Starts pairing by walking the user through the Windows Control Panel to the devices and printers
 * view, then advances to PAIR_2.
 */
package instructions.pair;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class PairOpenSettingsStep extends InstructionStep
{
    public static final Screen INSTANCE = new PairOpenSettingsStep();

    public PairOpenSettingsStep()
    {
        super("1. Pair Devices",
                "1. Open device settings",
                "a. Click on the search bar in the bottom left corner and type \"control\" (without quotes)\n"
                        + "b. Click on \"Control Panel / Desktop app\"\n"
                        + "c. Under \"Hardware and Sound\", click on \"View devices and printers\"",
                "instr/win10/win10_pair_1.jpg");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Fixed successor, and this page makes no Bluetooth calls.
        return GuidePage.INSTR_WIN_10_PAIR_2;
    }
}
