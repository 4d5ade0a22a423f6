/*
 * Pairing check with two labels, "Pair" and "Next", passed to the superclass. The skip path
 * (skipStep plus onSkip) readies the phone's Bluetooth side and jumps ahead to
 * INSTR_MAC_MOLT_PAIR_4, while nextStep goes to INSTR_MAC_MOLT_PAIR_3B.
 */
package app.valrevia.pair;

import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

import bluetooth.BluetoothController;

/**
 * Instructions (and screenshot) on how to check and re-do the pairing via Bluetooth on Mac OS.
 *
 */

public class MacPairCheckPairingStep extends InstructionStepWithSkip {
	public static final Screen instance = new MacPairCheckPairingStep();
	
	public MacPairCheckPairingStep() {
		super("1. Pair Devices", "3. Check pairing",
				"If the list says \"No Devices\", click on \"Set Up New Device...\" and tap \"Pair\" below. Otherwise, tap \"Next\" below.",
				"Pair", "Next",
				"instr/mac_molt/mac_molt_pair_3.jpg");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_MOLT_PAIR_4;
	}

	/**
	 * Runs on the skip path only. It asks BluetoothController to make the phone discoverable with
	 * the value 600, then starts ModemService, before the guide reaches INSTR_MAC_MOLT_PAIR_4.
	 */
	@Override
	protected void onSkip(Context activity) {
		BluetoothController.makeDiscoverable(activity, 600);
		ModemService.start(activity);
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_MOLT_PAIR_3B;
	}
}
