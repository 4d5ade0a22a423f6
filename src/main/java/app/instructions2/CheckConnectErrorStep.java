/*
 * Seventh screen of the connect guide, covering the failed-connection message: moving on repeats
 * the Bluetooth, modem-service and CPP-profile setup of BluetoothEnableStep and then points back
 * to INSTR_ANDROID_CONNECT_3, so the connect attempt can be made again.
 */
package app.instructions2;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import bluetooth.service.BluetoothProfileService;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;
import com.qualarel.internet.tethering.secure.bluetooth.securetether.BluetoothProfile;

import app.instr.ui.InstructionStep;

import core.Session;

/**
 * Last error-check step; Retry goes back to step 3, and its Next re-enables everything
 * the connection depends on.
 */
public class CheckConnectErrorStep extends InstructionStep {
	public static final Screen INSTANCE = new CheckConnectErrorStep();

	public CheckConnectErrorStep() {
		// Adds the button label "Retry" before the image path, a form that ConfirmConnectionStep,
		// OpenAppStep and TapConnectStep do not use.
		super("Connect", "7. Check connect error", "If you get a message that says \"Failed to connect to host device!\", there was some issue establishing the Bluetooth connection between the two devices. This can happen if Bluetooth is turned off on either device, if they are out of range (not in the same room), if the SecureTether service is not running on this device, if the \"Custom Profile\" is disabled in the SecureTether settings on this device, or if you have the wrong host device selected in the SecureTether Client app. Once you are sure that Bluetooth is on on your other device, that they are in range, and that you have to correct host device selected, tap \"Retry\" below on this device to set everything up correctly on this device and try again.\nIf you can't get this problem resolved or if you are having other difficulties with the connection, please do not hesitate to tap \"Help!\" below to contact me and I will help you get everything up and running as quickly as possible.", "Retry", "instr/android/fire_connect_7.png");
	}

	@Override
	protected GuidePage getNextAction() {
		// Points backwards instead of to an eighth page, which makes this the point where the
		// error screens loop.
		return GuidePage.INSTR_ANDROID_CONNECT_3;
	}

	@Override
	protected void onNext(Context context, Session session) {
		// Same three calls as BluetoothEnableStep.onNext, but here the modem service starts before
		// the CPP state is sent.
		BluetoothAdapter.getDefaultAdapter().enable();
		ModemService.start(context);
		BluetoothProfileService.sendState(session, BluetoothProfile.CPP, true);
	}
}
