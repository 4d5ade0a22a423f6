/*
 * Handles a serial port still held by the Mac after step 8 switched the phone's Bluetooth off.
 * Both ways out undo that. Retry restarts the whole connect flow at INSTR_MAC_MOLT_CONNECT_1, and
 * Next retries the pppd command at INSTR_MAC_MOLT_CONNECT_5. Each first enables Bluetooth and
 * starts ModemService through its own hook.
 */
package app.instructions.valrevia;

import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;
import bluetooth.BluetoothController;

public class ReleaseBusyResourceStep extends InstructionStepWithSkip {

	public static final Screen instance = new ReleaseBusyResourceStep();

	public ReleaseBusyResourceStep() {
		// The text asks the user to wait before tapping Next, but nothing here enforces a delay.
		// Bluetooth comes back on the moment either button is tapped.
		super("Connect", "8b. Release busy resource",
		"This error means that the Bluetooth serial port is still in use by your Mac somewhere. " +
		"The easiest way to fix this (in some cases), is to turn off Bluetooth on your Android device " +
		"for a while to drop the connection, which I just did. Wait a bit and tap \"Next\" below to " +
		"turn it back on and try again. If the error shows up again, you can try turning Bluetooth " +
		"off and back on on your Mac, or, as a last resort, reboot your Mac and tap \"Retry\" below to start over. " +
		"If that doesn't help either, tap \"Help!\" below to contact me for support.",
		"Retry", "Next", "instr/mac_molt/mac_molt_connect_8b.jpg");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_1;
	}

	@Override
	protected void onSkip(Context context) {
		BluetoothController.getAdapter().enable();
		ModemService.start(context);
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_5;
	}

	/**
	 * Enables Bluetooth again when "Next" is tapped, as "Retry" does, so that whichever button
	 * the user taps, Bluetooth does not stay off after step 8 disabled it.
	 */
	@Override
	protected void onNext(Context context) {
		BluetoothController.getAdapter().enable();
		ModemService.start(context);
	}
}
