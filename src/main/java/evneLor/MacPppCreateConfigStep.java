package evneLor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

/**
 * The sh -c wrapper is needed because with a plain "sudo echo … >" the redirection would run
 * without root rights and fail to write under /etc.
 */
public class MacPppCreateConfigStep extends InstructionStep
{
	/*
	Title: Setup PPP
	Screen: 6. Create config file
	Contents:
	Type "sudo sh -c 'echo nodetach noauth usepeerdns defaultroute > /etc/ppp/peers/securetether' " 
	(without double-quotes ("), but WITH the two single straight quotes (') that are on the same key as the double-quotes on the US keyboard,
	and no further spaces after the first slash (/)) and press the [enter] key. If you are asked for a password, enter the one you use to log into your Mac.
	If you get an error, check if you typed the command correctly and type it again if you made a mistake.
	If you mistyped the previous command, you might also get an error now. Tap "Previous" below to check.
	*/
	public static final Screen instance = new MacPppCreateConfigStep();

	public MacPppCreateConfigStep()
	{
		// Each retry overwrites the peers file, so retyping is harmless. The options listed must
		// match the text checked on the verify screen.
		super("2. Setup PPP", "6. Create config file",
			"Type \"sudo sh -c 'echo nodetach noauth usepeerdns defaultroute > /etc/ppp/peers/securetether' \" " +
			"(without double-quotes (\"), but WITH the two single straight quotes (') that are on the same key as the double-quotes on the US keyboard, " +
			"and no further spaces after the first slash (/)) and press the [enter] key. If you are asked for a password, enter the one you use to log into your Mac. " +
			"If you get an error, check if you typed the command correctly and type it again if you made a mistake." +
			"If you mistyped the previous command, you might also get an error now. Tap \"Previous\" below to check.",
			"instr/mac_siel/mac_siel_ppp_6.png");
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_MAC_SIEL_PPP_7;
	}
}
