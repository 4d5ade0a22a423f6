/*
 * Defines the page that asks whether pppd said it must be root. "Root" leads to CONNECT_AB, which
 * is also ChmodErrorStep's retry target, and "Next" moves on to CONNECT_B.
 */
package syvara;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class RootErrorStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new RootErrorStep();

    public RootErrorStep() {
		super("Connect",
				"10. Identify error",
				"If it says \"must be root to run pppd, since it is not setuid-root\", tap \"Root\" below. Otherwise, tap " +
						"\"Next\" below.",
				"Root",
				"Next",
				"instr/mac_siel/mac_siel_connect_a.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_AB;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_B;
	}
}
