package telreRo;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

/**
 * Instruction screen telling the user to stop pppd on the Mac; its "Next" leads back into the
 * connect sequence, so the flow loops rather than ending here.
 */
public class CloseConnectionStep extends InstructionStep
{
	/*
	Title: Disconnect
	Screen: 1. Close connection
	Contents:
	a. Click on the Terminal icon (black window with white ">_") in the dock at the bottom of your screen
	b. Highlight the window running pppd and press [control]-[c] on your keyboard to terminate the connection
	If you'd like, close the Terminal application:
	c. Click "Terminal" in the menu bar
	d. Click "Quit Terminal" in the menu
	Tap "Next" below to reconnect.
	*/
	public static final Screen instance = new CloseConnectionStep();

	public CloseConnectionStep()
	{
		super("Disconnect", "1. Close connection",
			"a. Click on the Terminal icon (black window with white \">_\") in the dock at the bottom of your screen\n" +
			"b. Highlight the window running pppd and press [control]-[c] on your keyboard to terminate the connection\n" +
			"If you'd like, close the Terminal application:\n" +
			"c. Click \"Terminal\" in the menu bar\n" +
			"d. Click \"Quit Terminal\" in the menu\n" +
			"Tap \"Next\" below to reconnect.",
			"instr/mac_siel/mac_siel_disconnect_1.jpg");
	}

	@Override
	protected GuidePage getNextAction()
	{
		// Points at the first connect screen, which is what lets the user reconnect right after
		// disconnecting.
		return GuidePage.INSTR_MAC_SIEL_CONNECT_1;
	}
}
