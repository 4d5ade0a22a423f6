/*
 * Screen telling the user to select the phone in the Mac's list and finish the Mac's pairing
 * dialog while watching the phone for the request. Next goes to INSTR_MAC_MOLT_PAIR_6.
 */
package app.valrevia.pair;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStep;

/**
 * Instructions (and screenshot) on how to start pairing via Bluetooth on Mac OS.
 *
 */

public class MacPairStartPairingStep extends InstructionStep {
	public static final Screen instance = new MacPairStartPairingStep();
	
	public MacPairStartPairingStep() {
		// The "to highlight it" literal starts without a space. The gap after the inserted name
		// comes from the suffix argument passed to buildLabel, which ends in one.
		super("1. Pair Devices", "5. Start pairing",
				"a. Click on your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") +
				"to highlight it.\n" +
				"b. Click \"Continue\" and follow the instructions on your Mac until you get back to the first Bluetooth " +
				"settings window (with the smaller Bluetooth logo and the on-off-checkbox). Keep an eye on your " +
				"Android device's notification tray above for the pairing request.",
				"instr/mac_molt/mac_molt_pair_5.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_PAIR_6;
	}
}
