/*
 * Defines the catch-all error page. "Setup" sends the user back into PPP setup at PPP_4, and
 * "Next" returns to CONNECT_5 to type the pppd command again.
 */
package syvara;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class OtherErrorsStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new OtherErrorsStep();

    public OtherErrorsStep() {
		super("Connect",
				"11. Other errors",
				"Most other errors (including pppd just stopping after only \"publish_entry SCDSet() failed: Success!\" (?!?)) mean that " +
						"you either had a typo in the \"pppd\"-command (tap \"Next\" below to try it again) or that one of the steps to set up PPP " +
						"didn't work correctly. Tap \"Setup\" below to go through the setup one more time and try again after. If you " +
						"still can't get it to work, tap \"Help!\" below to contact me for support.",
				"Setup",
				"Next",
				"instr/mac_siel/mac_siel_connect_b.png");
	}

	@Override
	protected GuidePage skipStep() {
		// This is the only target outside the connect pages in this class. It leaves the connect
		// flow entirely, so any return to connecting depends on the setup pages' own routing.
		return GuidePage.INSTR_MAC_SIEL_PPP_4;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_5;
	}
}
