package briveTia;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

/**
 * Side step for Macs with Bluetooth off; it rejoins the main path at the find-device screen.
 */
public class MacPairTurnOnBluetoothStep extends InstructionStep
{
	/*
	Title: Pair Devices
	Screen: 2b. Turn Bluetooth on
	Contents:
	Click "Turn Bluetooth On"
	*/
	public static final Screen instance = new MacPairTurnOnBluetoothStep();

	public MacPairTurnOnBluetoothStep()
	{
		super("1. Pair Devices", "2b. Turn Bluetooth on",
			"Click \"Turn Bluetooth On\"",
			"instr/mac_siel/mac_siel_pair_2b.jpg");
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_MAC_SIEL_PAIR_3;
	}
}
