/*
 * A fixed Windows 10 instruction screen that asks the user to confirm the driver installation,
 * after which getNextAction sends the guide on to INSTR_WIN_10_CPP_8.
 */
package instructions.win10;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10InstallDriverStep extends InstructionStep {
    public static final Screen INSTANCE = new Win10InstallDriverStep();

    public Win10InstallDriverStep() {
        super("2. Connect Serial Port", "13. Install driver", "Click \"Yes\"", "instr/win10/win10_cpp_7.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_10_CPP_8;
    }
}
