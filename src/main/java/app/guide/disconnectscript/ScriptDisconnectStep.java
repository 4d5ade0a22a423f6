/*
 * Disconnect screen for users with a desktop shortcut: the connection's status window is used to
 * hang up, and the text warns it may freeze for up to 30 seconds.
 */
package app.guide.disconnectscript;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ScriptDisconnectStep extends InstructionStep {
	public static final Screen instance = new ScriptDisconnectStep();
	
	public ScriptDisconnectStep() {
		super("Disconnect", "1. Begin disconnecting",
				"a. Double-click the icon for the connection on your desktop.\nb. Click \"Disconnect\" in the status window.\nWindows will " +
				"now \"hang up\" the connection, which can take up to 30s. During this time, the status window may freeze. " +
				"You can only reconnect after this process is done.\nTap \"Next\" below to reconnect.",
				"instr/winv/winv_disconnect_script_1.jpg");
	}

	/**
	 * Like the Start-menu wait screen, it returns to INSTR_WIN_VISTA_CONNECT_1.
	 */
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_CONNECT_1;
	}	
}
