package evneLor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

/**
 * First PPP setup screen; it gets the user to the Launchpad folder that contains Terminal.
 */
public class MacPppOpenLaunchpadStep extends InstructionStep
{
	/*
	Title: Setup PPP
	Screen: 1. Open Launchpad
	Contents:
	a. Click on the Launchpad icon (rocket) in the dock at the bottom of your screen
	b. Click on "Other"
	*/
	public static final Screen instance = new MacPppOpenLaunchpadStep();

	public MacPppOpenLaunchpadStep()
	{
		super("2. Setup PPP", "1. Open Launchpad",
			"a. Click on the Launchpad icon (rocket) in the dock at the bottom of your screen\n" +
			"b. Click on \"Other\"",
			"instr/mac_siel/mac_siel_ppp_1.jpg");
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_MAC_SIEL_PPP_2;
	}
}
