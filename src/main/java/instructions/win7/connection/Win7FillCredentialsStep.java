/*
 * A two-button Windows 7 step about the optional username and password window. The first label,
 * Hide, maps to skipStep and the detour that starts at CONNECT_3B. The second label, Next, maps to
 * nextStep and goes straight to CONNECT_4, where the detour also ends.
 */
package instructions.win7.connection;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class Win7FillCredentialsStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new Win7FillCredentialsStep();

    public Win7FillCredentialsStep() {
        super("Connect", "3. Fill in username and password", "You may be asked to provide a username and password. If you would like to prevent this in the future, tap \"Hide\" below. To keep the window, click \"Dial\" and tap \"Next\" below. If the window did not show up, tap \"Next\" below.", "Hide", "Next", "instr/win7/win7_connect_3.jpg");
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_7_CONNECT_4;
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_7_CONNECT_3B;
    }
}
