package evneLor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

/**
 * First screen of the Fix detour; it reuses the pairing step 1 image because the steps are the
 * same.
 */
public class MacPppOpenBluetoothStep extends InstructionStep
{
	/*
	Title: Setup PPP
	Screen: 3b. Open Bluetooth settings
	Contents:
	If the Bluetooth settings are still open, switch back to that window, otherwise:
	a. Click on the apple icon in the top left corner of the screen
	b. Click on "System Preferences..." in the pop-up menu
	c. Click on "Bluetooth" in the "System Preferences" window
	*/
	public static final Screen instance = new MacPppOpenBluetoothStep();

	public MacPppOpenBluetoothStep()
	{
		super("2. Setup PPP", "3b. Open Bluetooth settings",
			"If the Bluetooth settings are still open, switch back to that window, otherwise:\n" +
			"a. Click on the apple icon in the top left corner of the screen\n" +
			"b. Click on \"System Preferences...\" in the pop-up menu\n" +
			"c. Click on \"Bluetooth\" in the \"System Preferences\" window",
			"instr/mac_siel/mac_siel_pair_1.jpg");
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_MAC_SIEL_PPP_3C;
	}
}
