package evneLor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

/**
 * Checks the file contents, since a typo in the long command might not produce an error.
 */
public class MacPppVerifyConfigStep extends InstructionStep
{
	/*
	Title: Setup PPP
	Screen: 7. Verify config file
	Contents:
	Since the last command was a bit long, let's make sure it worked correctly:
	a. Type "cat /etc/ppp/peers/securetether" (without quotes and only one space after "cat") and press the [enter] key.
	b. Make sure the result you get is exactly "nodetach noauth usepeerdns defaultroute" (without quotes) and tap "Next" below if it is.
	If you get anything else (including an error), check if you typed the "cat"-command correctly and type it again if you made a mistake.
	If you are sure it's correct, tap "Previous" below to retry the previous command.
	*/
	public static final Screen instance = new MacPppVerifyConfigStep();

	public MacPppVerifyConfigStep()
	{
		super("2. Setup PPP", "7. Verify config file",
			"Since the last command was a bit long, let's make sure it worked correctly:\n" +
			"a. Type \"cat /etc/ppp/peers/securetether\" (without quotes and only one space after \"cat\") and press the [enter] key.\n" +
			"b. Make sure the result you get is exactly \"nodetach noauth usepeerdns defaultroute\" (without quotes) and tap \"Next\" below if it is.\n" +
			"If you get anything else (including an error), check if you typed the \"cat\"-command correctly and type it again if you made a mistake. " +
			"If you are sure it's correct, tap \"Previous\" below to retry the previous command.",
			"instr/mac_siel/mac_siel_ppp_7.png");
	}

	@Override
	protected GuidePage getNextAction()
	{
		// After a verified config this jumps straight to connect step 5 rather than connect step
		// 1.
		return GuidePage.INSTR_MAC_SIEL_CONNECT_5;
	}
}
