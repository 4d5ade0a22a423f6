/*
 * Screen telling the user to manage the live connection from the web UI in a browser; it has no
 * action of its own and Next always opens INSTR_WIN_8_DISCONNECT_1.
 */
package fenronor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class LaunchBrowserStep extends InstructionStep {
	public static final Screen instance = new LaunchBrowserStep();
	
	public LaunchBrowserStep() { super(
		"Manage Connection", "Launch browser", 
		  "Use your favorite browser to connect to http://webui.dialup.example to "
		+ "monitor and manage your connection. If you click on \"Tools\", you will find "
		+ "instructions to create icons on your desktop that allow you to connect and "
		+ "disconnect with a single double-click. "
		+ "Tap \"Next\" below when you want to disconnect.",
		"instr/win8/win8_manage_1.png");
	}

	@Override
	protected GuidePage getNextAction() {
		// The body tells the user to tap Next only when ready to disconnect, so this target starts
		// the disconnect pages.
		return GuidePage.INSTR_WIN_8_DISCONNECT_1;
	}
}
