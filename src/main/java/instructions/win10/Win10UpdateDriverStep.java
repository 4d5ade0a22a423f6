/*
 * A fixed Windows 10 screen that walks the user through Device Manager to the Update Driver
 * Software command for the SecureTether serial port, then continues to INSTR_WIN_10_CPP_3.
 */
package instructions.win10;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10UpdateDriverStep extends InstructionStep {
    public static final Screen INSTANCE = new Win10UpdateDriverStep();

    public Win10UpdateDriverStep() {
        super("2. Connect Serial Port", "8. Update driver", "a. Click with the right mouse button on the start button\nb. Click on \"Device Manager\"\nc. In the Device Manager, if needed, click on the arrow next to \"Other devices\" to expand the category\nd. Click with the right mouse button on \"SecureTether serial port\"\ne. Click on \"Update Driver Software...\" in the pop-up menu", "instr/win10/win10_cpp_2.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_10_CPP_3;
    }
}
