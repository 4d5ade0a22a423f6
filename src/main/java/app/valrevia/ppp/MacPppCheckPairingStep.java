/*
 * Repair-branch copy of the pairing check: "Pair" when the Mac lists no devices, "Next" otherwise.
 * The skip path readies the phone in onSkip and jumps to INSTR_MAC_MOLT_PAIR_4, while nextStep
 * goes to INSTR_MAC_MOLT_PPP_3D.
 */
package app.valrevia.ppp;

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

public class MacPppCheckPairingStep extends InstructionStepWithSkip {
	public static final Screen instance = new MacPppCheckPairingStep();
	
	public MacPppCheckPairingStep() {
		super("2. Setup PPP", "3c. Check pairing",
				"If the list says \"No Devices\", click on \"Set Up New Device...\" and tap \"Pair\" below. Otherwise, tap \"Next\" below.",
				"Pair", "Next",
				"instr/mac_molt/mac_molt_pair_3.jpg");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_MOLT_PAIR_4;
	}

	/**
	 * Same calls as MacPairCheckPairingStep.onSkip: makeDiscoverable with the value 600, then
	 * ModemService.start, both before the pairing pages.
	 */
	@Override
	protected void onSkip(Context activity) {
		BluetoothController.makeDiscoverable(activity, 600);
		ModemService.start(activity);
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_MOLT_PPP_3D;
	}
}
