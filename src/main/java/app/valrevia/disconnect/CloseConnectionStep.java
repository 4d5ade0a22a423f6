/*
 * One instruction screen telling the user to stop pppd with control-c in Terminal. Its Next target
 * is the first connect page, so disconnecting loops straight back into reconnecting.
 */
package app.valrevia.disconnect;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

/**
 * Instructions on how to close the connection on a Mac. This assumes a connection was previously opened.
 *
 */

public class CloseConnectionStep extends InstructionStep {
	/**
	 * Shared screen, built once when the class loads.
	 */
	public static final Screen instance = new CloseConnectionStep();
	
	public CloseConnectionStep() {
		super("Disconnect", "1. Close connection",
				"a. Click on the Terminal icon (black window with white \">_\") in the dock at the bottom of your screen\n" +
				"b. Highlight the window running pppd and press [control]-[c] on your keyboard to terminate the connection\n" +
				"If you'd like, close the Terminal application:\n" +
				"c. Click \"Terminal\" in the menu bar\n" +
				"d. Click \"Quit Terminal\" in the menu\n" +
				"Tap \"Next\" below to reconnect.",
				"instr/mac_molt/mac_molt_disconnect_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		// Matches the text's closing line, which says to tap Next to reconnect.
		return GuidePage.INSTR_MAC_MOLT_CONNECT_1;
	}
}
