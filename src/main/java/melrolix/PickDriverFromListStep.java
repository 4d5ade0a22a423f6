/*
 * Shows step 10, where the user chooses to pick a driver from a list in the update wizard. The
 * screen has a single forward route, to INSTR_WIN_8_CPP_5.
 */
package melrolix;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class PickDriverFromListStep extends InstructionStep {

    public static final Screen INSTANCE = new PickDriverFromListStep();

    public PickDriverFromListStep() {
        super("2. Connect Serial Port",
                "10. Pick driver from list",
                "Click \"Let me pick from a list of device drivers on my computer\"",
                "instr/win8/win8_cpp_4.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_CPP_5;
    }
}
