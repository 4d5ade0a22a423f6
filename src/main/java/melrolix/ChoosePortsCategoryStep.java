/*
 * Shows step 11 of the serial-port section, where the user selects the "Ports (COM & LPT)"
 * category in the driver wizard. The screen then moves on to INSTR_WIN_8_CPP_6.
 */
package melrolix;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ChoosePortsCategoryStep extends InstructionStep {

    public static final Screen INSTANCE = new ChoosePortsCategoryStep();

    public ChoosePortsCategoryStep() {
        super("2. Connect Serial Port",
                "11. Choose ports category",
                "a. Scroll about two-thirds of the way down the list\n" +
                        "b. Click on \"Ports (COM & LPT)\" to highlight it\n" +
                        "c. Click \"Next\"",
                "instr/win8/win8_cpp_5.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_CPP_6;
    }
}
