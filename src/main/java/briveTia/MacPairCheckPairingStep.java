package briveTia;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

/**
 * "Next" (nextStep) goes on to actual pairing; "Skip" (skipStep) jumps straight to PPP setup
 * for devices already paired.
 */
public class MacPairCheckPairingStep extends InstructionStepWithSkip
{
	/*
	Title: Pair Devices
	Screen: 4. Check pairing
	Contents:
	If you see a button saying "Pair" to the right of your device, tap "Next" below.
	Otherwise, your device is already paired with your Mac, even if it shows "Not Connected" instead of "Connected" under the name of your device
	("connected" and "paired" mean different things here). In that case, tap "Skip" below.
	*/
	public static final Screen instance = new MacPairCheckPairingStep();

	public MacPairCheckPairingStep()
	{
		super("1. Pair Devices", "4. Check pairing",
			"If you see a button saying \"Pair\" to the right of your device, tap \"Next\" below. " +
			"Otherwise, your device is already paired with your Mac, even if it shows \"Not Connected\" instead of \"Connected\" under the name of your device (\"connected\" and \"paired\" mean different things here). In that case, tap \"Skip\" below.",
			"instr/mac_siel/mac_siel_pair_4.jpg");
	}

	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_MAC_SIEL_PPP_1;
	}

	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_MAC_SIEL_PAIR_5;
	}

	/**
	 * On "Next", Bluetooth is enabled and the modem service started again so the serial service
	 * is available for the pairing that follows.
	 */
	@Override
	protected void onNext(Context context)
	{
		BluetoothAdapter.getDefaultAdapter().enable();
		ModemService.start(context);
	}
}
