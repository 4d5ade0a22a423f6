/*
 * Connect-section screen that tells the user to launch the connect script, then moves the guide to
 * the CONNECT_SCRIPT_2 page to report how the attempt went.
 */
package app.syvara;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ConnectStartStep extends InstructionStep {
    public static final Screen INSTANCE = new ConnectStartStep();

    public ConnectStartStep() {
        super("Connect", "2. Start connect script", "Double-click on the connect icon.", "instr/win10/win10_connect_script_1.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_10_CONNECT_SCRIPT_2;
    }
}
