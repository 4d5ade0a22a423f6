/*
 * Sixth screen of the connect guide, for the missing-host message, with two labelled buttons,
 * "Host" then "Next", and two exits: nextStep names the seventh connect page, while skipStep
 * leaves the connect pages for INSTR_ANDROID_APP_A.
 */
package app.instructions2;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class CheckHostErrorStep extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new CheckHostErrorStep();

	public CheckHostErrorStep() {
		super("Connect", "6. Check host error", "If you get a message that says \"No host device selected!\", tap \"Host\" below on this device to let the SecureTether Client know which device to connect to (this one). This error either happened because you haven't configured this option yet, or because the devices were unpaired, which prompts the SecureTether Client to set the target device back to unselected.", "Host", "Next", "instr/android/fire_connect_6.png");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_CONNECT_7;
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_ANDROID_APP_A;
	}
}
