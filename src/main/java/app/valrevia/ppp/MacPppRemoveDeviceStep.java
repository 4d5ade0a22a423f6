/*
 * Repair-branch screen telling the user to select the phone in the Mac's list and press the minus
 * button to un-pair it. Next goes to INSTR_MAC_MOLT_PPP_3F.
 */
package app.valrevia.ppp;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStep;

/**
 * Instructions for un-pairing the Android device on Mac OS.
 *
 */

public class MacPppRemoveDeviceStep extends InstructionStep {
	public static final Screen instance = new MacPppRemoveDeviceStep();
	
	public MacPppRemoveDeviceStep() {
		// The inserted device name sits between "device " and "in the". The spacing after it comes
		// from the suffix argument, which ends in a space.
		super("2. Setup PPP", "3e. Remove device",
				"a. Click on your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") + "in the " +
				"list to highlight it\n" +
				"b. Click the minus button (\"-\") in the bottom left corner of the device list",
				"instr/mac_molt/mac_molt_ppp_3e.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_PPP_3F;
	}
}
