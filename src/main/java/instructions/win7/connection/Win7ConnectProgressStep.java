/*
 * A two-button Windows 7 step where the user watches the connection progress window. Error leads
 * to CONNECT_5, and Next means the connection succeeded.
 */
package instructions.win7.connection;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class Win7ConnectProgressStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new Win7ConnectProgressStep();

    public Win7ConnectProgressStep() {
        super("Connect", "4. Connect", "A window displaying the connection progress will show up briefly. If it just goes away, tap \"Next\" below (you are now online). If it is replaced by an error window, tap \"Error\" below.", "Error", "Next", "instr/win7/win7_connect_4.png");
    }

    @Override
    protected GuidePage nextStep() {
        // On success the guide leaves the connect sequence for the manage page.
        return GuidePage.INSTR_WIN_7_MANAGE;
    }

    @Override
    protected GuidePage skipStep() {
        // "Error" is the first button, so it takes the skipStep target.
        return GuidePage.INSTR_WIN_7_CONNECT_5;
    }
}
