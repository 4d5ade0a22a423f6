/*
 * Last preparation step on the manual path. It asks for a Terminal window of at least 120x24, then
 * goes to the pppd command at INSTR_MAC_MOLT_CONNECT_5.
 */
package app.instructions.valrevia;

import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStep;
import bluetooth.BluetoothController;
import core.Session;

public class ResizeTerminalStep extends InstructionStep {

	public static final Screen instance = new ResizeTerminalStep();

	public ResizeTerminalStep() {
		super("Connect", "4. Resize Terminal window",
		"Resize the Terminal window to at least 120x24 as shown in the title bar.",
		"instr/mac_molt/mac_molt_connect_4.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_5;
	}

	/**
	 * Brings Bluetooth up again and starts the service when Next is clicked, as in step 3.
	 */
	@Override
	protected void onNext(Context context, Session session) {
		// The Session argument is unused.
		BluetoothController.getAdapter().enable();
		ModemService.start(context);
	}
}
