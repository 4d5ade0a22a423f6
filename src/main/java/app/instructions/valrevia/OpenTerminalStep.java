/*
 * Tells the user to open Terminal and explains how to recall and edit earlier commands, which
 * helps when the pppd command has to be retyped after an error. Next moves on to
 * INSTR_MAC_MOLT_CONNECT_4.
 */
package app.instructions.valrevia;

import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStep;
import bluetooth.BluetoothController;
import core.Session;

/**
 * Step 3 of the manual path; its Next brings Bluetooth and the service up again.
 */
public class OpenTerminalStep extends InstructionStep {

	public static final Screen instance = new OpenTerminalStep();

	public OpenTerminalStep() {
		super("Connect", "3. Open Terminal",
		"Click on \"Terminal\". " +
		"Useful tip about Terminal: You can bring back commands you entered previously with the up- and down-arrow keys. " +
		"You can then move the cursor through the command with the left- and right-arrow keys to edit the command and hit [enter] " +
		"to execute the edited version.",
		"instr/mac_molt/mac_molt_ppp_2.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_4;
	}

	@Override
	protected void onNext(Context context, Session session) {
		// This overload also receives a Session, which it ignores. Enabling here, and again in
		// step 4, turns the radio back on if an earlier error page had switched it off.
		BluetoothController.getAdapter().enable();
		ModemService.start(context);
	}
}
