package briveTia;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

/**
 * Here "Retry" uses skipStep, going back to the verify screen, and "Next" uses nextStep to
 * the pairing check.
 */
public class MacPairFindDeviceStep extends InstructionStepWithSkip
{
	/*
	Title: Pair Devices
	Screen: 3. Find device
	Contents:
	Wait until your Android device (probably called "<device name>") shows up in the "Devices" list.
	If you see your device, tap "Next" below.
	If it doesn't show up within 20s or so, tap "Retry" below.
	If you can't get your device to show up, your Mac might not be compatible with it
	(I've seen this in a couple cases; not SecureTether's fault).
	Please tap "Help!" below to contact me for support (include your Mac's and Android device's model name).
	*/
	public static final Screen instance = new MacPairFindDeviceStep();

	public MacPairFindDeviceStep()
	{
		// deviceName only adds the quoted name hint when it has a name to insert; the text must
		// still read correctly without it.
		super("1. Pair Devices", "3. Find device",
			"Wait until your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") +
			"shows up in the \"Devices\" list. " +
			"If you see your device, tap \"Next\" below. " +
			"If it doesn't show up within 20s or so, tap \"Retry\" below. " +
			"If you can't get your device to show up, your Mac might not be compatible with it (I've seen this in a couple cases; not SecureTether's fault). Please tap \"Help!\" below to contact me for support (include your Mac's and Android device's model name).",
			"Retry", "Next",
			"instr/mac_siel/mac_siel_pair_3.jpg");
	}

	@Override
	protected GuidePage skipStep()
	{
		// Retry goes back to the Bluetooth check rather than repeating this screen, so the user
		// rechecks the Mac's state first.
		return GuidePage.INSTR_MAC_SIEL_PAIR_2;
	}

	/**
	 * Renews discoverability and restarts the modem service each time "Retry" is tapped, so a
	 * retry that comes back to this screen gets a fresh 600-second window.
	 */
	@Override
	protected void onSkip(Context context)
	{
		BluetoothController.requestDiscoverable(context, 600);
		ModemService.start(context);
	}

	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_MAC_SIEL_PAIR_4;
	}
}
