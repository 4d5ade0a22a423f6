/*
 * PPP setup screen where the user prints /etc/ppp/peers/securetether with cat and compares it
 * against the expected option line. Next leaves the PPP pages for INSTR_MAC_MOLT_CONNECT_5.
 */
package app.valrevia.ppp;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

/**
 * Instructions for verifying the configuration file on Mac OS.
 *
 */

public class MacPppVerifyConfigStep extends InstructionStep {
	public static final Screen instance = new MacPppVerifyConfigStep();
	
	public MacPppVerifyConfigStep() {
		// The expected line must stay identical to the one MacPppCreateConfigStep has the user
		// write; otherwise a correct setup would look wrong to the user.
		super("2. Setup PPP", "8. Verify config file",
				"Since the last command was a bit long, let's make sure it worked correctly:\n" +
				"a. Type \"cat /etc/ppp/peers/securetether\" (without quotes and only " +
				"one space after \"cat\") and press the [enter] key.\n" +
				"b. Make sure the result you get is exactly \"nodetach noauth usepeerdns defaultroute\" " +
				"(without quotes) and tap \"Next\" below if it is.\n" +
				"If you get anything else (including an error), check if you typed the \"cat\"-command correctly " +
				"and type it again if you made a mistake. " +
				"If you are sure it's correct, tap \"Previous\" below to retry the previous command.",
				"instr/mac_molt/mac_molt_ppp_8.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_5;
	}
}
