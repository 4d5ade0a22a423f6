/*
 * Shows step 13, where the user confirms the driver install with "Yes" in the computer's prompt.
 * It has no other route and always continues to INSTR_WIN_8_CPP_8.
 */
package melrolix;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class InstallDriverStep extends InstructionStep {

    public static final Screen INSTANCE = new InstallDriverStep();

    public InstallDriverStep() {
        super("2. Connect Serial Port",
                "13. Install driver",
                "Click \"Yes\"",
                "instr/win8/win8_cpp_7.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_CPP_8;
    }
}
