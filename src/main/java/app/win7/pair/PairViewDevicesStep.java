/*
 * Opening pairing page: the user opens "Devices and Printers" from the Start menu, where the
 * pairing is done. getNextAction returns PAIR_2, the check for a device that is already paired.
 */
package app.win7.pair;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class PairViewDevicesStep extends InstructionStep
{
	public static final Screen INSTANCE = new PairViewDevicesStep();
	
	public PairViewDevicesStep()
	{
		super("1. Pair Devices", "1. View devices and printers", "a. Click on the start button\nb. Click on \"Devices" +
				" and Printers\" in the start menu", "instr/win7/win7_pair_1.jpg");
	}
	
	
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_PAIR_2;
	}
}
