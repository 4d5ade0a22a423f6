/*
 * Last screen of the connection-creation guide: after the user closes the Windows wizard, its Next
 * turns Bluetooth on and starts the modem service again, then moves to INSTR_WIN_VISTA_CONNECT_2
 * so the user can dial.
 */
package app.guide.createconnection;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import core.Session;

/**
 * Final connection screen; its Next undoes the shutdown made in SelectModemStep so the next
 * connect can succeed.
 */
public class CloseConnectionStep extends InstructionStep {
	public static final Screen instance = new CloseConnectionStep();
	
	public CloseConnectionStep() {
		super("4. Create Connection", "6. Close connection setup",
				"Click \"Close\". Also feel free to close any other Windows that are still open from the set-up process. " +
				"For this pair of devices, you will most likely not have to repeat these steps again.\nSo, let's finally get you online! :) Tap \"Next\" below.",
				"instr/winv/winv_dial_6.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_CONNECT_2;
	}
	
	@Override
	protected void onNext(Context context, Session session) {
		// enable() only asks for Bluetooth to be turned on and returns at once, so the adapter may
		// still be powering up when the service start on the next line is requested.
		BluetoothAdapter.getDefaultAdapter().enable();
		ModemService.start(context);
	}
}
