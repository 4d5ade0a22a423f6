/*
 * Second screen of the connect guide: it shows fixed text with no image and, when the user moves
 * on, requests Bluetooth power-on, records the CPP profile as enabled in the session and starts
 * the modem service, with INSTR_ANDROID_CONNECT_3 named as the page that follows.
 */
package app.instructions2;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import bluetooth.service.BluetoothProfileService;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;
import com.qualarel.internet.tethering.secure.bluetooth.securetether.BluetoothProfile;

import app.instr.ui.InstructionStepScreen;

import core.Session;

/**
 * Guide step explaining why some apps still need a WiFi connection; tapping "Next" also prepares
 * this device for the connection.
 */
public class BluetoothEnableStep extends InstructionStepScreen {
	/**
	 * Shared instance typed as Screen for guide code to refer to; the public constructor does not
	 * prevent further instances.
	 */
	public static final Screen INSTANCE = new BluetoothEnableStep();

	public BluetoothEnableStep() {
		// Passes only the section title, numbered heading and body text, while every other step in
		// this package also passes an image path.
		super("Connect", "2. IMPORTANT! PLEASE READ!", "The SecureTether Client app will provide your device with a fully functioning network connection, but unfortunately several apps (including some versions of Google Play) check for Internet connectivity by specifically looking for a WiFi or a Mobile connection rather than just trying to connect. These apps may complain that there is no Internet connection and refuse to work even if SecureTether is connected and other apps (like Chrome) run just fine.\nLuckily, there is a trick to get all these apps to work: Simply let them find a WiFi connection! The way you do that is by first connecting to any open WiFi. It does not need to actually provide you with Internet. Your smart fridge, Roomba, some toy, or a pocket router should all work fine. All that these apps look for is any connected WiFi. All Internet traffic will then run through SecureTether anyways.\nUnfortunately, there is a bug in Android v4.4.x (KitKat) where this issue affects ALL network connections, so on these devices, no app will work unless you are also connected to some random WiFi network (the WiFi network does not need to provide Internet).");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_CONNECT_3;
	}

	@Override
	protected void onNext(Context context, Session session) {
		// Make sure Bluetooth and the CPP profile are enabled
		BluetoothAdapter.getDefaultAdapter().enable();
		// enable() only requests power-on and returns without waiting, so the profile state may be
		// sent while the radio is still starting.
		BluetoothProfileService.sendState(session, BluetoothProfile.CPP, true);
		ModemService.start(context);
	}
}
