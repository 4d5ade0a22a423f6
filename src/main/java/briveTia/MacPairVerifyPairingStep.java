package briveTia;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

/**
 * Retry returns to the Bluetooth check, and Next continues to PPP setup. It reuses the
 * pairing-check image because the Mac's device list looks the same.
 */
public class MacPairVerifyPairingStep extends InstructionStepWithSkip
{
	/*
	Title: Pair Devices
	Screen: 6. Verify pairing
	Contents:
	If the "Pair" button is still there, click it again to retry, or tap "Retry" below if that doesn't help.
	Otherwise, click "Next" below since pairing is complete,
	even if it shows "Not Connected" instead of "Connected" under the name of your device
	("connected" and "paired" mean different things here).
	If pairing doesn't succeed after a few tries, your device might be incompatible with your Mac (I've seen this in a couple cases; not SecureTether's fault).
	In that case, please tap "Help!" below to contact me for support (include your Mac's and Android device's model name).
	*/
	public static final Screen instance = new MacPairVerifyPairingStep();

	public MacPairVerifyPairingStep()
	{
		super("1. Pair Devices", "6. Verify pairing",
			"If the \"Pair\" button is still there, click it again to retry, or tap \"Retry\" below if that doesn't help. " +
			"Otherwise, click \"Next\" below since pairing is complete, even if it shows \"Not Connected\" instead of \"Connected\" under the name of your device (\"connected\" and \"paired\" mean different things here).\n" +
			"If pairing doesn't succeed after a few tries, your device might be incompatible with your Mac (I've seen this in a couple cases; not SecureTether's fault). In that case, please tap \"Help!\" below to contact me for support (include your Mac's and Android device's model name).",
			"Retry", "Next",
			"instr/mac_siel/mac_siel_pair_4.jpg");
	}

	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_MAC_SIEL_PAIR_2;
	}

	/**
	 * As on the find-device screen, each "Retry" tap renews the 600-second discoverability and
	 * restarts the modem service, so a re-pair attempt is not cut off.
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
		// Pairing is done, so this enters PPP setup at its first screen.
		return GuidePage.INSTR_MAC_SIEL_PPP_1;
	}
}
