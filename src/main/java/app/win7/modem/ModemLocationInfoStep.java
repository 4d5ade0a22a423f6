/*
 * Handles the Location Information dialog, which Windows may or may not show: the user enters at
 * least an area code, or taps Next if no dialog appears. Either way the guide moves to MODEM_3.
 */
package app.win7.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemLocationInfoStep extends InstructionStep
{
	public static final Screen INSTANCE = new ModemLocationInfoStep();
	
	public ModemLocationInfoStep()
	{
		super("3. Set Up Modem", "2. Open phone and modem settings", "A window titled \"Location Information\"" +
				" may show up next (if not, tap \"Next\" below), if so:\na. Click on textbox to enter at least your " +
				"area code\nb. Click \"OK\"", "instr/win7/win7_modem_2.png");
	}
	
	
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_MODEM_3;
	}
}
