/*
 * PPP setup screen giving a sudo sh -c echo command that writes one line of pppd options into
 * /etc/ppp/peers/securetether. Next goes to INSTR_MAC_MOLT_PPP_8.
 */
package app.valrevia.ppp;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

/**
 * Instructions for creating the configuration file on Mac OS.
 *
 */

public class MacPppCreateConfigStep extends InstructionStep {
	public static final Screen instance = new MacPppCreateConfigStep();
	
	public MacPppCreateConfigStep() {
		// These option words must match the exact result that MacPppVerifyConfigStep tells the
		// user to expect, so edit both together. The \" escapes keep the double quotes visible in
		// the text around the single-quoted part.
		super("2. Setup PPP", "7. Create config file",
				"Type \"sudo sh -c 'echo nodetach noauth usepeerdns defaultroute > " +
				"/etc/ppp/peers/securetether' \" (without double-quotes (\"), but WITH the two single straight quotes (') that " +
				"are on the same key as the double-quotes on the US keyboard, and no further spaces after " +
				"the first slash (/)) and press the [enter] key. If you are asked for a password, enter the one " +
				"you use to log into your Mac. If you get an error, check if you typed the command correctly and " +
				"type it again if you made a mistake. If you mistyped the previous command, you might also get " +
				"an error now. Tap \"Previous\" below to check.", "instr/mac_molt/mac_molt_ppp_7.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_PPP_8;
	}
}
