/*
 * Asks the user to match the pppd output against the "Resource busy" message and branches on the
 * answer. Busy leads to INSTR_MAC_MOLT_CONNECT_7B after onSkip has enabled Bluetooth and started
 * ModemService. Next moves on to INSTR_MAC_MOLT_CONNECT_8 to test the next error text. Steps 7, 8
 * and 9 form a chain: each tests one message and passes everything else on.
 */
package app.instructions.valrevia;

import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;
import bluetooth.BluetoothController;

public class IdentifyResourceBusyStep extends InstructionStepWithSkip {

	public static final Screen instance = new IdentifyResourceBusyStep();

	public IdentifyResourceBusyStep() {
		super("Connect", "7. Identify error",
		"If it says \"Failed to open /dev/tty.MyPhone-SecureTetherSPP: Resource busy\" (\"Resource busy\" is important!) " +
		"where \"/dev/tty.MyPhone-SecureTetherSPP\" is replaced with the port you wrote down during setup" +
		LabelBuilder.buildLabel(" (probably \"/dev/tty.", "-SecureTetherSPP\"), ", ", ") +
		"tap \"Busy\" below. Otherwise, tap \"Next\" below.",
		"Busy", "Next", "instr/mac_molt/mac_molt_connect_7.jpg");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_7B;
	}

	/**
	 * Enables Bluetooth and starts the service when "Busy" is tapped, so that when 7b tells the
	 * user this has been done, it has.
	 */
	@Override
	protected void onSkip(Context context) {
		BluetoothController.getAdapter().enable();
		ModemService.start(context);
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_8;
	}
}
