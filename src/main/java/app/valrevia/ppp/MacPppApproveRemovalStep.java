package app.valrevia.ppp;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

/**
 * Instructions for approving un-pairing of the Android device on Mac OS.
 *
 */

public class MacPppApproveRemovalStep extends InstructionStep {
	/**
	 * Shared screen instance for confirming the removal.
	 */
	public static final Screen instance = new MacPppApproveRemovalStep();
	
	public MacPppApproveRemovalStep() {
		super("2. Setup PPP", "3f. Approve removal",
				"Click \"Remove\"",
				"instr/mac_molt/mac_molt_ppp_3f.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		// After removal, the flow goes back into pairing at the Bluetooth check.
		return GuidePage.INSTR_MAC_MOLT_PAIR_2;
	}
}
