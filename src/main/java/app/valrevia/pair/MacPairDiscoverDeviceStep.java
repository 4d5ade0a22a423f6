/*
 * Pairing screen where the user waits for the phone to appear in the Mac's device list. "Retry"
 * sends them back to INSTR_MAC_MOLT_PAIR_2 to start over, and "Next" continues to
 * INSTR_MAC_MOLT_PAIR_5.
 */
package app.valrevia.pair;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

/**
 * Instructions (and screenshot) on how to perform pairing via Bluetooth on Mac OS.
 *
 */

public class MacPairDiscoverDeviceStep extends InstructionStepWithSkip {
	public static final Screen instance = new MacPairDiscoverDeviceStep();

	public MacPairDiscoverDeviceStep() {
		// The literal before buildLabel ends in a space and the one after starts without one. The
		// spacing after the inserted name therefore comes from the suffix argument, which ends in
		// a space; keep that space if either side is edited.
		super("1. Pair Devices", "4. Discover device",
				"Wait until your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") +
				"shows up in the \"Devices\" list. If you see your device, tap \"Next\" below. If it doesn't show up " +
				"within 20s or so, close the window by clicking the little red \"x\" in the top left corner and tap \"Retry\" below. " +
				"If you can't get your device to show up, your Mac might not be compatible with it (I've seen this in a couple cases; not " +
				"SecureTether's fault). Please tap \"Help!\" below to contact me for support (include your Mac's and Android device's " +
				"model name).",
				"Retry", "Next",
				"instr/mac_molt/mac_molt_pair_4.jpg");
	}
	
	@Override
	protected GuidePage skipStep() {
		// MacPairVerifyPairingStep's Retry uses the same target, so both retries restart at one
		// point.
		return GuidePage.INSTR_MAC_MOLT_PAIR_2;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_MOLT_PAIR_5;
	}
}
