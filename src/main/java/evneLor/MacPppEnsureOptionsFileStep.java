package evneLor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

/**
 * touch creates /etc/ppp/options if it does not exist and leaves an existing file unchanged, so
 * this step can be repeated safely.
 */
public class MacPppEnsureOptionsFileStep extends InstructionStep
{
	/*
	Title: Setup PPP
	Screen: 4. Ensure options file exists
	Contents:
	Type "sudo touch /etc/ppp/options" (without quotes and only two spaces, one on each side of "touch") and press the [enter] key.
	If you are asked for a password, enter the one you use to log into your Mac.
	If you get an error, check if you typed the command correctly and type it again if you made a mistake.
	*/
	public static final Screen instance = new MacPppEnsureOptionsFileStep();

	public MacPppEnsureOptionsFileStep()
	{
		super("2. Setup PPP", "4. Ensure options file exists",
			"Type \"sudo touch /etc/ppp/options\" (without quotes and only two spaces, one on each side of \"touch\") and press the [enter] key. " +
			"If you are asked for a password, enter the one you use to log into your Mac. " +
			"If you get an error, check if you typed the command correctly and type it again if you made a mistake.",
			"instr/mac_siel/mac_siel_ppp_4.png");
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_MAC_SIEL_PPP_5;
	}
}
