/*
 * Wait screen after the disconnect icon, warning not to interrupt the hang-up or close the
 * minimized window; Next always goes to INSTR_WIN_8_CONNECT_SCRIPT_1, so the icon path reconnects
 * by icon while the manual disconnect path leads to INSTR_WIN_8_CONNECT_2.
 */
package rentator;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class WaitForDisconnectStep extends InstructionStep {
	public static final Screen instance = new WaitForDisconnectStep();
	
	/**
	 * Nothing here checks that the disconnect finished; the text itself covers the case where the
	 * script names a connection Windows cannot find.
	 */
	public WaitForDisconnectStep() { super(
		"Disconnect", "2. Wait for disconnect",
		  "Windows will now \"hang up\" the connection, which can take up to 30s after "
		+ "which the window will close by itself. If this process is interrupted, "
		+ "Windows may partially crash in a way that does not allow you to reconnect "
		+ "without rebooting. You may close this window, but DO NOT close the other "
		+ "blank window that was opened minimized in the task-bar! "
		+ "Tap \"Next\" below to reconnect.\n"
		+ "If the window disappeared immediately and you are still connected, "
		+ "Windows could not find the connection named in the script file. "
		+ "Please use the \"Tools\" section of the web ui to recreate the "
		+ "script files, paying close attention to the spelling of the connection name.",
		"instr/win8/win8_disconnect_script_2.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_8_CONNECT_SCRIPT_1;
	}
}
