/*
 * A fixed Windows 10 instruction screen where the user chooses to pick a driver from a list;
 * getNextAction then leads to INSTR_WIN_10_CPP_5.
 */
package instructions.win10;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10PickDriverFromListStep extends InstructionStep {
    public static final Screen INSTANCE = new Win10PickDriverFromListStep();

    public Win10PickDriverFromListStep() {
        super("2. Connect Serial Port", "10. Pick driver from list", "Click \"Let me pick from a list of device drivers on my computer\"", "instr/win10/win10_cpp_4.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_10_CPP_5;
    }
}
