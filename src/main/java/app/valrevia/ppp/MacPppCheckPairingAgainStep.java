/*
 * Repair-branch screen asking whether the phone is still listed on the Mac. If it is missing,
 * "Pair" jumps into the pairing pages at INSTR_MAC_MOLT_PAIR_3C. If it is listed, "Next" continues
 * to INSTR_MAC_MOLT_PPP_3E.
 */
package app.valrevia.ppp;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

/**
 * Instructions (and screenshot) on how to check whether the Android device is paired on Mac OS before re-pairing
 *
 */

public class MacPppCheckPairingAgainStep extends InstructionStepWithSkip {
	public static final Screen instance = new MacPppCheckPairingAgainStep();
	
	public MacPppCheckPairingAgainStep() {
		// Reuses the pairing-check screenshot mac_molt_pair_3b.jpg instead of a ppp image, since
		// the Mac shows the same device list here.
		super("2. Setup PPP", "3d. Check pairing",
				"If you see your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") +
				"in the list, even if it shows \"Not Connected\" instead of \"Connected\" under the name " +
				"of your device (\"connected\" and \"paired\" mean different things here), tap \"Next\" below. " +
				"If you don't see your device, tap \"Pair\" below.",
				"Pair", "Next",
				"instr/mac_molt/mac_molt_pair_3b.jpg");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_MOLT_PAIR_3C;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_MOLT_PPP_3E;
	}
}
