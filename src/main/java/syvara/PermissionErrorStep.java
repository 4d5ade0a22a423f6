/*
 * Defines the page that asks whether pppd reported "Permission denied" on the port. "Deny" goes to
 * CONNECT_8B and turns off the Bluetooth adapter in onSkip. "Next" moves on to CONNECT_9.
 */
package syvara;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

import bluetooth.BluetoothController;

public class PermissionErrorStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new PermissionErrorStep();

    public PermissionErrorStep() {
		super("Connect",
				"8. Identify error",
				"If it says \"Failed to open /dev/tty.MyPhone-SecureTetherSPP: Permission denied\" " +
						"where \"/dev/tty.MyPhone-SecureTetherSPP\" is replaced with the port you wrote down during setup" +
						LabelBuilder.buildLabel(" (probably \"/dev/tty.", "-SecureTetherSPP\"), ", ", ") +
						"tap \"Deny\" below. Otherwise, tap \"Next\" below.",
				"Deny",
				"Next",
				"instr/mac_siel/mac_siel_connect_8.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_8B;
	}

    @Override
    protected void onSkip(Context context) {
        BluetoothController.getAdapter().disable();
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_SIEL_CONNECT_9;
    }
}
