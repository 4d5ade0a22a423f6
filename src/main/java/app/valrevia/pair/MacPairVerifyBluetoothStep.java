/*
 * Single-button screen asking the user to make sure the Mac's Bluetooth "On" box is ticked. Next
 * continues to INSTR_MAC_MOLT_PAIR_3.
 */
package app.valrevia.pair;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

/**
 * Instructions to turn on Bluetooth in Mac OS.
 *
 */

public class MacPairVerifyBluetoothStep extends InstructionStep {
	/**
	 * Created once at class load and shared through this field.
	 */
	public static final Screen instance = new MacPairVerifyBluetoothStep();
	
	public MacPairVerifyBluetoothStep() {
		super("1. Pair Devices", "2. Verify Bluetooth is on",
				"To the bottom right of the big blue Bluetooth logo (looks like a B) is a checkbox labeled \"On\" that indicates the state of the Bluetooth radio in your Mac. If the box is not checked, click it to make sure it is checked, i.e. Bluetooth is turned on.",
				"instr/mac_molt/mac_molt_pair_2.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_PAIR_3;
	}
}
