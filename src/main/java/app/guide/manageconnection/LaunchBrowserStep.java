/*
 * Screen shown once the user is online, pointing them to a web interface to monitor and manage the
 * connection; Next starts the disconnect guide at INSTR_WIN_VISTA_DISCONNECT_1.
 */
package app.guide.manageconnection;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class LaunchBrowserStep extends InstructionStep {
	public static final Screen instance = new LaunchBrowserStep();
	
	public LaunchBrowserStep() {
		super("Manage Connection", "Launch browser",
				"Use your favorite browser to connect to http://webui.modemlink.example to monitor and manage your connection. " +
				"Tap \"Next\" below when you want to disconnect.",
				"instr/winv/winv_manage_1.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_DISCONNECT_1;
	}	
}
