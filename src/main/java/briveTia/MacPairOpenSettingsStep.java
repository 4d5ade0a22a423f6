package briveTia;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;
import core.Session;

/**
 * First pairing screen; it starts Bluetooth discoverability and the modem service as soon as the
 * flow enters pairing.
 */
public class MacPairOpenSettingsStep extends InstructionStep
{
	/*
	Title: Pair Devices
	Screen: 1. Open Bluetooth settings
	Contents:
	a. Click on the apple icon in the top left corner of the screen
	b. Click on "System Preferences..." in the pop-up menu
	c. Click on "Bluetooth" in the "System Preferences" window
	*/
	public static final Screen instance = new MacPairOpenSettingsStep();

	public MacPairOpenSettingsStep()
	{
		super("1. Pair Devices", "1. Open Bluetooth settings",
			"a. Click on the apple icon in the top left corner of the screen\n" +
			"b. Click on \"System Preferences...\" in the pop-up menu\n" +
			"c. Click on \"Bluetooth\" in the \"System Preferences\" window",
			"instr/mac_siel/mac_siel_pair_1.jpg");
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_MAC_SIEL_PAIR_2;
	}

	/**
	 * Runs when Next is clicked, with the session, so discoverability is requested once each time
	 * the user moves on from here.
	 */
	@Override
	protected void onNext(Context context, Session session)
	{
		// Asks for 600 seconds of discoverability, long enough for the user to work through the
		// Mac's pairing screens.
		BluetoothController.requestDiscoverable(context, 600);
		ModemService.start(context);
	}
}
