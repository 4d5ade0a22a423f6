/*
 * Fifth and last connect instruction: explains detaching from the screen session without ending
 * pppd, then hands over to the first manage page.
 */
package app.ui.instructions;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

/**
 * Explains how to leave the screen session used to connect.
 */
public class DebianExitScreenStep extends InstructionStep {

	public static final Screen INSTANCE = new DebianExitScreenStep();

	public DebianExitScreenStep() {
		super("Connect", "5. Exit screen", "If you ran the \"screen\" command earlier, you can press [ctrl]-[a] followed by the [d] key to get back to your terminal without disconnecting. If you didn't, you need to open a new terminal or other software for using the Internet, because if you close this terminal window or abort the \"pppd\" command, you will be disconnected.", "instr/debian_cli/linux_connect_5.png");
	}

	@Override
	protected GuidePage getNextAction() {
		// Ends the connect chain by moving on to the first manage page.
		return GuidePage.INSTR_DEBIAN_MANAGE_1;
	}

}
