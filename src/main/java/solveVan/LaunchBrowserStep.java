package solveVan;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

/**
 * Screen shown while a connection is up; it sits between connecting and the disconnect screen.
 */
public class LaunchBrowserStep extends InstructionStep
{
	/*
	Title: Manage Connection
	Screen: Launch browser
	Contents:
	Use your favorite browser to connect to the web UI to monitor and manage your connection.
	If you click on "Tools", you will find instructions to create an icon on your desktop that allows you to connect with a single double-click.
	Tap "Next" below when you want to disconnect.
	*/
	public static final Screen instance = new LaunchBrowserStep();

	public LaunchBrowserStep()
	{
		super("Manage Connection", "Launch browser",
			"Use your favorite browser to connect to http://console.example to monitor and manage your connection. " +
			"If you click on \"Tools\", you will find instructions to create an icon on your desktop that allows you to connect with a single double-click. " +
			"Tap \"Next\" below when you want to disconnect.",
			"instr/mac_siel/mac_siel_manage_1.jpg");
	}

	@Override
	protected GuidePage getNextAction()
	{
		// Leads to the disconnect screen, whose own next step returns to connecting, closing the
		// cycle.
		return GuidePage.INSTR_MAC_SIEL_DISCONNECT_1;
	}
}
