/*
 * Last pairing screen: the user confirms the phone now appears in the Mac's list. "Retry" returns
 * to INSTR_MAC_MOLT_PAIR_2 so the pairing steps run again, and "Next" leaves pairing for
 * INSTR_MAC_MOLT_PPP_1.
 */
package app.valrevia.pair;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

/**
 * Instructions (and screenshot) on how to check whether pairing actually succeeded on Mac OS and to re-try if not
 *
 */

public class MacPairVerifyPairingStep extends InstructionStepWithSkip {
	public static final Screen instance = new MacPairVerifyPairingStep();
	
	public MacPairVerifyPairingStep() {
		super("1. Pair Devices", "6. Verify pairing",
				"Make sure you now see your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") +
				"in the list. It is ok if it shows \"Not Connected\" instead of \"Connected\" under the name of your " +
				"device (\"connected\" and \"paired\" mean different things here). If you don't see your device, tap " +
				"\"Retry\" below to attempt the pairing again. If pairing doesn't succeed after a few tries, your " +
				"device might be incompatible with your Mac (I've seen this in a couple cases; not SecureTether's " +
				"fault). In that case, please tap \"Help!\" below to contact me for support (include your Mac's and " +
				"Android device's model name).",
				"Retry", "Next",
				"instr/mac_molt/mac_molt_pair_6.jpg");
	}

	@Override
	protected GuidePage skipStep() {
		// MacPairDiscoverDeviceStep's Retry goes to this same target, so both retries restart at
		// one point.
		return GuidePage.INSTR_MAC_MOLT_PAIR_2;
	}

	@Override
	protected GuidePage nextStep() {
		// MacPairSkipCheckStep's skip reaches this same page, so already-paired and newly paired
		// devices meet here.
		return GuidePage.INSTR_MAC_MOLT_PPP_1;
	}
}
