/*
 * Catch-all page at the end of the error chain. Setup sends the user back into PPP setup at
 * INSTR_MAC_MOLT_PPP_4. Next returns to the pppd command at INSTR_MAC_MOLT_CONNECT_5 for a retyped
 * attempt. Neither button re-enables Bluetooth or starts the service, unlike the retries from
 * EnsurePortStep and ReleaseBusyResourceStep.
 */
package app.instructions.valrevia;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class OtherErrorsStep extends InstructionStepWithSkip {

	public static final Screen instance = new OtherErrorsStep();

	public OtherErrorsStep() {
		super("Connect", "10. Other errors",
		"Most other errors (including pppd just stopping, which can cause a \"Permission Denied\" error later) " +
		"mean that you either had a typo in the \"pppd\"-command (tap \"Next\" below to try it again) or that " +
		"one of the steps to set up PPP didn't work correctly. Tap \"Setup\" below to go through the setup " +
		"one more time and try again after. If you still can't get it to work, " +
		"tap \"Help!\" below to contact me for support.",
		"Setup", "Next", "instr/mac_molt/mac_molt_connect_a.jpg");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_MOLT_PPP_4;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_5;
	}
}
