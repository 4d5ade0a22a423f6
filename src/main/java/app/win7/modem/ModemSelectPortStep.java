/*
 * The user ties the new modem to the COM port noted earlier. If that port is not in the list,
 * "Setup" goes through skipStep, leaves the modem wizard and jumps to PORT_1 to create the port.
 * "Next" goes through nextStep to MODEM_8 to finish the install.
 */
package app.win7.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class ModemSelectPortStep extends InstructionStepWithSkip
{
	public static final Screen INSTANCE = new ModemSelectPortStep();
	
	public ModemSelectPortStep()
	{
		super("3. Set Up Modem", "7. Select port", "a. Click on circle if needed to select" +
				" \"Selected ports\"\nb. Click on the COM port that you wrote down earlier to highlight only that " +
				"one. If you don't see the COM port in the list, click \"Cancel\" and tap \"Setup\" below to create" +
				" it.\nc. Click \"Next >\"", "Setup", "Next", "instr/win7/win7_modem_7.jpg");
	}
	

	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_WIN_7_PORT_1;
	}
	
	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_WIN_7_MODEM_8;
	}
}
