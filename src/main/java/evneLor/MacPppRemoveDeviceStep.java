package evneLor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

/**
 * Removing the device makes the Mac drop its old serial port mapping before the device is paired
 * again.
 */
public class MacPppRemoveDeviceStep extends InstructionStep
{
	/*
	Title: Setup PPP
	Screen: 3e. Remove device
	Contents:
	Click the X that shows up to the right of your device when you move the mouse over it.
	*/
	public static final Screen instance = new MacPppRemoveDeviceStep();

	public MacPppRemoveDeviceStep()
	{
		super("2. Setup PPP", "3e. Remove device",
			"Click the X that shows up to the right of your device when you move the mouse over it.",
			"instr/mac_siel/mac_siel_ppp_3e.jpg");
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_MAC_SIEL_PPP_3F;
	}
}
