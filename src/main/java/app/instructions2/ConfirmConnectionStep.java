/*
 * Fourth screen of the connect guide: fixed text and an image telling the user to accept the
 * system VPN confirmation, with no button label and no action of its own, leading to
 * INSTR_ANDROID_CONNECT_5.
 */
package app.instructions2;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class ConfirmConnectionStep extends InstructionStep {
	public static final Screen INSTANCE = new ConfirmConnectionStep();

	public ConfirmConnectionStep() {
		super("Connect", "4. Confirm connection", "If you get a message asking you to confirm the VPN connection (the SecureTether Client uses Android's VPN API to provide connectivity), tap \"OK\" or \"Accept\" or \"Connect\" or whatever other button confirms the connection.", "instr/android/fire_connect_4.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_ANDROID_CONNECT_5;
	}
}
