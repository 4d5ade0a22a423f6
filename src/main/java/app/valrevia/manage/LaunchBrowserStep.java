/*
 * One instruction screen asking the user to open the console page in a browser to monitor and
 * manage the connection. Next moves on to the first disconnect page.
 */
package app.valrevia.manage;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

/**
 * General instructions on how to monitor and manage the connection on Mac OS.
 *
 */

public class LaunchBrowserStep extends InstructionStep {
	/**
	 * Single shared screen built at class load.
	 */
	public static final Screen instance = new LaunchBrowserStep();
	
	public LaunchBrowserStep() {
		super("Manage Connection",
				"Launch browser",
				"Use your favorite browser to connect to http://console.example to monitor and manage your connection. If you click on \"Tools\", you will find instructions to create an icon on your desktop that allows you to connect with a single double-click. Tap \"Next\" below when you want to disconnect.",
				"instr/mac_molt/mac_molt_manage_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		// Matches the text's "tap Next when you want to disconnect".
		return GuidePage.INSTR_MAC_MOLT_DISCONNECT_1;
	}
}
