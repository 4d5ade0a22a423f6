/*
 * Defines the page shown after Bluetooth was turned off to free a busy serial port. "Retry"
 * restarts the whole connect flow at CONNECT_1 so the user can reboot the Mac first, and "Next"
 * retries pppd at CONNECT_5.
 */
package syvara;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

public class ReleaseBusyStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new ReleaseBusyStep();

    public ReleaseBusyStep() {
		super("Connect",
				"8b. Release busy resource",
				"This error means that the Bluetooth serial port is still in use by your Mac somewhere. The easiest way to fix " +
						"this (in most cases), is to turn off Bluetooth on your Android device to drop the connection, which I just " +
						"did. Tap \"Next\" below to turn it back on and try again. If the error shows up again, try to reboot your Mac " +
						"and tap \"Retry\" below to start over. If that doesn't help either, tap \"Help!\" below to contact me " +
						"for support.",
				"Retry",
				"Next",
				"instr/mac_siel/mac_siel_connect_8b.png");
	}

	@Override
	protected GuidePage skipStep() {
		// CONNECT_1 is also the page that ConnectMenuStep's connect choice and VolumeChmodStep's
		// button open.
		return GuidePage.INSTR_MAC_SIEL_CONNECT_1;
	}

    @Override
    protected void onSkip(Context context) {
        // Bluetooth and the service come back up on "Retry" and again on "Next", so they are on
        // whichever way the user leaves the page.
        BluetoothController.getAdapter().enable();
        ModemService.start(context);
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_SIEL_CONNECT_5;
    }

    @Override
    protected void onNext(Context context) {
        // This is a copy of onSkip. If one is changed without the other, the two buttons leave the
        // phone in different states.
        BluetoothController.getAdapter().enable();
        ModemService.start(context);
    }
}
