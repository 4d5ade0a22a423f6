/*
 * Tells the user to monitor and manage the live connection from a browser. Its only action points
 * Next at the first disconnect step, so managing comes before disconnecting.
 */
package winxp.manage;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ManageConnectionInstruction extends InstructionStep {
	
	static final public Screen INSTANCE = new ManageConnectionInstruction();
	
	public ManageConnectionInstruction() {
		super("Manage Connection", 
				"Launch browser", 
				"Use your favorite browser to connect to http://webui.example to monitor and manage your connection." +
				" Tap \"Next\" below when you want to disconnect.",
				"instr/winxp/winxp_manage_1.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_XP_DISCONNECT_1;
	}

	
}
