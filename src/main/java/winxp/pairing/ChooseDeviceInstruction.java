/*
 * Has the user pick the Android device in the Windows add-device wizard. The device's name is
 * built into the text by LabelBuilder.buildLabel, and the Retry and Next buttons branch back or
 * forward.
 */
package winxp.pairing;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

public class ChooseDeviceInstruction extends InstructionStepWithSkip {
	
	static final public Screen INSTANCE = new ChooseDeviceInstruction();

	/**
	 * Retry is the first label, so it maps to skipStep, as in the other two-button steps.
	 */
	public ChooseDeviceInstruction() {
		super("1. Pair Devices", 
				"5. Choose device", 
				"a. Find your Android device " +
				LabelBuilder.buildLabel("(probably called \"", "\") ", "") +
				"in the list and click on it. " +
				"If your device does not show up, make sure your computer's Bluetooth radio is on, " +
				"click \"Cancel\" and tap \"Retry\" below.\n" +
				"b. Click \"Next\"\n",
				"Retry", "Next", "instr/winxp/winxp_pair_5.png");
	}

	/**
	 * Retry goes back to StartPairingInstruction so onNext makes the device discoverable again.
	 */
	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_XP_PAIR_3;
	}

	@Override
	protected GuidePage nextStep() {
		// Next continues to step 6, the passkey choice.
		return GuidePage.INSTR_WIN_XP_PAIR_6;
	}

	
}
