/*
 * PPP setup screen giving the user a sudo chmod command to run on /usr/sbin/pppd, with the spacing
 * spelled out. Next goes to INSTR_MAC_MOLT_PPP_5.
 */
package app.valrevia.ppp;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

/**
 * Instructions for allowing the pppd-util to be used on Mac OS.
 *
 */

public class MacPppAllowPppdStep extends InstructionStep {
	public static final Screen instance = new MacPppAllowPppdStep();
	
	public MacPppAllowPppdStep() {
		// The spacing hint ("three spaces total") counts the spaces in the quoted command, so it
		// must change whenever the command text changes.
		super("2. Setup PPP", "4. Allow access to pppd",
				"Type \"sudo chmod u+s /usr/sbin/pppd\" (without quotes and with " +
				"three spaces total, one after \"sudo\" and two surrounding \"u+s\") and press the [enter] key. If " +
				"you are asked for a password, enter the one you use to log into your Mac. If you get an error, check " +
				"if you typed the command correctly and type it again if you made a mistake.", "instr/mac_molt/mac_molt_ppp_4.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_PPP_5;
	}
}
