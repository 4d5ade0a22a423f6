/*
 * A fixed instruction screen in the Windows 10 serial port sequence: the constructor supplies all
 * of its text and the image, and getNextAction names the single page that follows,
 * INSTR_WIN_10_CPP_4.
 */
package instructions.win10;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10BrowseDriverStep extends InstructionStep {
    public static final Screen INSTANCE = new Win10BrowseDriverStep();

    public Win10BrowseDriverStep() {
        super("2. Connect Serial Port", "9. Browse for driver", "Click \"Browse my computer for driver software\"", "instr/win10/win10_cpp_3.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_10_CPP_4;
    }
}
