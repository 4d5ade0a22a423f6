/*
 * Defines the page shown when the chmod on pppd fails. "SIP" leads to CONNECT_AD. "Retry" leads
 * back to CONNECT_AB, which RootErrorStep's "Root" also opens.
 */
package syvara;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class ChmodErrorStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new ChmodErrorStep();

    public ChmodErrorStep() {
		super("Connect",
				"10c. Identify error",
				"If it says \"Unable to change file mode on /usr/sbin/pppd: Operation not permitted\", tap \"SIP\" below. " +
						"Most other errors are caused by a typo in the \"chmod\"-command. Tap \"Retry\" below to try again. If you " +
						"are sure you have the command right, tap \"Help!\" to contact me for support.",
				"SIP",
				"Retry",
				"instr/mac_siel/mac_siel_connect_ac.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_AD;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_AB;
	}
}
