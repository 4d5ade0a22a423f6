package briveTia;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

/**
 * Two-button screen: "On" follows skipStep and "Off" follows nextStep to the turn-on screen.
 */
public class MacPairVerifyBluetoothStep extends InstructionStepWithSkip
{
	/*
	Title: Pair Devices
	Screen: 2. Verify Bluetooth is on
	Contents:
	Check the Bluetooth state on the left under the big blue B.
	If it says "Bluetooth: On", tap "On" below.
	If it says "Bluetooth: Off". tap "Off" below.
	*/
	public static final Screen instance = new MacPairVerifyBluetoothStep();

	public MacPairVerifyBluetoothStep()
	{
		super("1. Pair Devices", "2. Verify Bluetooth is on",
			"Check the Bluetooth state on the left under the big blue B. " +
			"If it says \"Bluetooth: On\", tap \"On\" below. " +
			"If it says \"Bluetooth: Off\". tap \"Off\" below.",
			"On", "Off",
			"instr/mac_siel/mac_siel_pair_2.jpg");
	}

	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_MAC_SIEL_PAIR_3;
	}

	@Override
	protected GuidePage nextStep()
	{
		// Reached with "Off", so the user turns Bluetooth on before looking for the device.
		return GuidePage.INSTR_MAC_SIEL_PAIR_2B;
	}
}
