package app.instructions.valrevia;

import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;
import bluetooth.BluetoothController;

/**
 * Step 8: "Deny" leads to 8b and "Next" to step 9.
 */
public class IdentifyPermissionStep extends InstructionStepWithSkip {

	public static final Screen instance = new IdentifyPermissionStep();

	public IdentifyPermissionStep() {
		super("Connect", "8. Identify error",
		"If it says \"Failed to open /dev/tty.MyPhone-SecureTetherSPP: Permission denied\" " +
		"where \"/dev/tty.MyPhone-SecureTetherSPP\" is replaced with the port you wrote down during setup" +
		LabelBuilder.buildLabel(" (probably \"/dev/tty.", "-SecureTetherSPP\"), ", ", ") +
		"tap \"Deny\" below. Otherwise, tap \"Next\" below.",
		"Deny", "Next", "instr/mac_molt/mac_molt_connect_8.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_8B;
	}

	/**
	 * Turns Bluetooth off as soon as "Deny" is tapped, so the link is already dropping before
	 * step 8b is shown. Step 8b tells the user this was done and turns Bluetooth back on.
	 */
	@Override
	protected void onSkip(Context c) {
		BluetoothController.getAdapter().disable();
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_9;
	}
}
