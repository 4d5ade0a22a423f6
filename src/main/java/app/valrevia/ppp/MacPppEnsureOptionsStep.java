/*
 * PPP setup screen telling the user to run sudo touch on /etc/ppp/options. This creates the file
 * if it is absent and leaves an existing file's contents as they are. Next goes to
 * INSTR_MAC_MOLT_PPP_6.
 */
package app.valrevia.ppp;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

/**
 * Instructions for ensuring that the Mac OS central options file exists (will likely create it).
 *
 */

public class MacPppEnsureOptionsStep extends InstructionStep {
	public static final Screen instance = new MacPppEnsureOptionsStep();
	
	public MacPppEnsureOptionsStep() {
		// The "two spaces" hint counts the spaces in the quoted command and must change with it.
		super("2. Setup PPP", "5. Ensure options file exists",
				"Type \"sudo touch /etc/ppp/options\" (without quotes and only " +
				"two spaces, one on each side of \"touch\") and press the [enter] key. If you are asked for a " +
				"password, enter the one you use to log into your Mac. If you get an error, check if you typed the " +
				"command correctly and type it again if you made a mistake.", "instr/mac_molt/mac_molt_ppp_5.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_PPP_6;
	}
}
