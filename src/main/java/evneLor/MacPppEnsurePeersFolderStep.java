package evneLor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

/**
 * mkdir fails with "File exists" when the folder is already there, which the text treats as
 * success; "No such file" points to a typo.
 */
public class MacPppEnsurePeersFolderStep extends InstructionStep
{
	/*
	Title: Setup PPP
	Screen: 5. Ensure peers folder exists
	Contents:
	Type "sudo mkdir /etc/ppp/peers" (without quotes and only two spaces, one on each side of "mkdir") and press the [enter] key.
	If you are asked for a password, enter the one you use to log into your Mac.
	If you get an error saying "File exists" (not "No such file or directory"!), that's ok (good, in fact!).
	If you get any other error (including "No such file or directory"), check if you typed the command correctly and type it again if you made a mistake.
	*/
	public static final Screen instance = new MacPppEnsurePeersFolderStep();

	public MacPppEnsurePeersFolderStep()
	{
		super("2. Setup PPP", "5. Ensure peers folder exists",
			"Type \"sudo mkdir /etc/ppp/peers\" (without quotes and only two spaces, one on each side of \"mkdir\") and press the [enter] key. " +
			"If you are asked for a password, enter the one you use to log into your Mac. " +
			"If you get an error saying \"File exists\" (not \"No such file or directory\"!), that's ok (good, in fact!). " +
			"If you get any other error (including \"No such file or directory\"), check if you typed the command correctly and type it again if you made a mistake.",
			"instr/mac_siel/mac_siel_ppp_5.png");
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_MAC_SIEL_PPP_6;
	}
}
