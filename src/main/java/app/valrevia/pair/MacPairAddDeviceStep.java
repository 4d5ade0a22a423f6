package app.valrevia.pair;

import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStep;

import bluetooth.BluetoothController;
import core.Session;

/**
 * Instructions for adding a new device on Mac OS.
 *
 */

public class MacPairAddDeviceStep extends InstructionStep {
	/**
	 * Shared screen instance for adding a new device on the Mac.
	 */
	public static final Screen instance = new MacPairAddDeviceStep();
	
	public MacPairAddDeviceStep() {
		super("1. Pair Devices", "3. Add new device",
				"Click the plus button (\"+\") in the bottom left corner of the device list",
				"instr/mac_molt/mac_molt_pair_3c.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_PAIR_4;
	}

	@Override
	protected void onNext(Context activity, Session session) {
		// Make the phone discoverable again for 600 seconds on Next, because the earlier
		// discoverable window may have run out.
		BluetoothController.makeDiscoverable(activity, 600);
		ModemService.start(activity);
	}
}
