/*
 * First pairing screen: three lettered steps lead the user through the apple menu to the Bluetooth
 * pane of System Preferences, then Next goes to INSTR_MAC_MOLT_PAIR_2.
 */
package app.valrevia.pair;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

/**
 * Instructions on how to open Bluetooth settings in Mac OS.
 *
 */

public class MacPairOpenBluetoothStep extends InstructionStep {
	public static final Screen instance = new MacPairOpenBluetoothStep();
	
	public MacPairOpenBluetoothStep() {
		// Steps are joined with \n, so each lettered step starts its own line.
		super("1. Pair Devices", "1. Open Bluetooth settings",
				"a. Click on the apple icon in the top left corner of the screen\n" +
				"b. Click on \"System Preferences...\" in the pop-up menu\n" +
				"c. Click on \"Bluetooth\" in the \"System Preferences\" window",
				"instr/mac_molt/mac_molt_pair_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_PAIR_2;
	}
}
