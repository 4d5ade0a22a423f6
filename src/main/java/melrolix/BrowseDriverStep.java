/*
 * Shows step 9 of the serial-port section, a single click in the driver update wizard, and leads
 * only to INSTR_WIN_8_CPP_4 through getNextAction.
 */
package melrolix;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class BrowseDriverStep extends InstructionStep {

    public static final Screen INSTANCE = new BrowseDriverStep();

    public BrowseDriverStep() {
        super("2. Connect Serial Port",
                "9. Browse for driver",
                "Click \"Browse my computer for driver software\"",
                "instr/win8/win8_cpp_3.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_CPP_4;
    }
}
