/*
 * First screen of the connect guide: fixed text and a JPEG image asking the user to launch the
 * client app, leading to INSTR_ANDROID_CONNECT_2.
 */
package app.instructions2;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class OpenAppStep extends InstructionStep {
	public static final Screen INSTANCE = new OpenAppStep();

	public OpenAppStep() {
		super("Connect", "1. Open SecureTether Client", "Find the SecureTether Client app in your app list and launch it.", "instr/android/fire_connect_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_ANDROID_CONNECT_2;
	}
}
