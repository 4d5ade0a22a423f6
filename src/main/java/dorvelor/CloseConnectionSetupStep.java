package dorvelor;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStep;

import core.Session;

/**
 * Last screen of connection setup; its Next turns Bluetooth on again and restarts the modem
 * service stopped when the modem screen was left.
 */
public class CloseConnectionSetupStep extends InstructionStep {
	public static final Screen instance = new CloseConnectionSetupStep();
	
	public CloseConnectionSetupStep() { super(
		"4. Create Connection", "5. Close connection setup", 
		  "Click \"Close\". Also feel free to close any other Windows that are still open "
		+ "from the set-up process. For this pair of devices, you will most likely not have "
		+ "to repeat these steps again.\n"
		+ "So, let's finally get you online! :) Tap \"Next\" below.",
		"instr/win8/win8_dial_5.png");
	}

	/**
	 * Skips the first connect screen and goes straight to the second connect step.
	 */
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_8_CONNECT_2;
	}

	/**
	 * Runs on each Next, so going back and forward starts the service again; it assumes a
	 * default Bluetooth adapter exists.
	 */
	@Override
	protected void onNext(Context context, Session session) {
		// Turn Bluetooth on and start the modem service again
		BluetoothAdapter.getDefaultAdapter().enable();
		ModemService.start(context);
	}
}
