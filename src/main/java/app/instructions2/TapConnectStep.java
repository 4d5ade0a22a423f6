/*
 * Third screen of the connect guide: fixed text and an image for tapping the connect entry in the
 * client app, leading to INSTR_ANDROID_CONNECT_4.
 */
package app.instructions2;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class TapConnectStep extends InstructionStep {
	public static final Screen INSTANCE = new TapConnectStep();

	public TapConnectStep() {
		super("Connect", "3. Tap \"Connect...\"", "Tap \"Connect to SecureTether on target device\"", "instr/android/fire_connect_3.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_ANDROID_CONNECT_4;
	}
}
