package briveTia;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

/**
 * Tells the user to confirm the pairing request on both devices; it always leads to the verify
 * screen.
 */
public class MacPairStartPairingStep extends InstructionStep
{
	/*
	Title: Pair Devices
	Screen: 5. Start pairing
	Contents:
	Click "Pair" and follow the instructions on your Mac until you get back to the "Devices" list.
	Keep an eye on your Android device's notification tray above for the pairing request.
	*/
	public static final Screen instance = new MacPairStartPairingStep();

	public MacPairStartPairingStep()
	{
		super("1. Pair Devices", "5. Start pairing",
			"Click \"Pair\" and follow the instructions on your Mac until you get back to the \"Devices\" list. " +
			"Keep an eye on your Android device's notification tray above for the pairing request.",
			"instr/mac_siel/mac_siel_pair_5.jpg");
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_MAC_SIEL_PAIR_6;
	}
}
