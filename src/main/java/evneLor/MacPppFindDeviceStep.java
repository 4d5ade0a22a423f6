package evneLor;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

/**
 * "Pair" sends the user back into the full pairing flow, and "Next" goes on to the pairing check
 * in this detour.
 */
public class MacPppFindDeviceStep extends InstructionStepWithSkip
{
	/*
	Title: Setup PPP
	Screen: 3c. Find device
	Contents:
	If you see your Android device (probably called "<device name>") in the "Devices" list, tap "Next" below.
	If it doesn't show up within a few seconds, tap "Pair" below.
	*/
	public static final Screen instance = new MacPppFindDeviceStep();

	public MacPppFindDeviceStep()
	{
		// The string after deviceName starts with a space, so the rendered text has a double space
		// when the name hint is present.
		super("2. Setup PPP", "3c. Find device",
			"If you see your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") +
			" in the \"Devices\" list, tap \"Next\" below. " +
			"If it doesn't show up within a few seconds, tap \"Pair\" below.",
			"Pair", "Next",
			"instr/mac_siel/mac_siel_pair_3.jpg");
	}

	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_MAC_SIEL_PAIR_2;
	}

	@Override
	protected void onSkip(Context context)
	{
		BluetoothController.requestDiscoverable(context, 600);
		ModemService.start(context);
	}

	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_MAC_SIEL_PPP_3D;
	}

	/**
	 * On "Next", Bluetooth is enabled and the modem service restarted, so the device can be found
	 * again in the steps that follow.
	 */
	@Override
	protected void onNext(Context context)
	{
		BluetoothController.getAdapter().enable();
		ModemService.start(context);
	}
}
