/*
 * A fixed Windows 10 instruction screen that has the user select the ports category; the
 * constructor sets its three sub-steps and image, and getNextAction moves the guide on to
 * INSTR_WIN_10_CPP_6.
 */
package instructions.win10;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10ChoosePortsCategoryStep extends InstructionStep {
    public static final Screen INSTANCE = new Win10ChoosePortsCategoryStep();

    public Win10ChoosePortsCategoryStep() {
        super("2. Connect Serial Port", "11. Choose ports category", "a. Scroll a bit more than half-way down the list\nb. Click on \"Ports (COM & LPT)\" to highlight it\nc. Click \"Next\"", "instr/win10/win10_cpp_5.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_10_CPP_6;
    }
}
