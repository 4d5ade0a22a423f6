/*
 * Shows the Windows XP disconnect step, with a title, a heading, instructions for hanging up the
 * dial-up connection and a screenshot path. Its only action sends the user on to the first connect
 * step, so the guide loops back to reconnecting.
 */
package winxp.disconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DisconnectInstruction extends InstructionStep {
	
	static final public Screen INSTANCE = new DisconnectInstruction();
	
	public DisconnectInstruction() {
		super("Disconnect", 
				"1. Begin disconnecting", 
				"a. Double-click either the icon for the connection in the network tray (two computer-screens that blink on network activity) or on your desktop if you have created a shortcut there.\n"+
				"b. Click \"Disconnect\" in the status window.\n"+
				"Windows will now \"hang up\" the connection, which can take up to 30s. During this time, the status window may freeze. " +
				"You can only reconnect after this process is done.\nTap \"Next\" below to reconnect.",
				"instr/winxp/winxp_disconnect_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		// Next leads straight to reconnecting, which matches the closing line of the instruction
		// text.
		return GuidePage.INSTR_WIN_XP_CONNECT_1;
	}

	
}
