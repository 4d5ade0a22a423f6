/*
 * Used when the modem on the noted COM port is of the wrong type: the user selects that modem and
 * clicks Remove. getNextAction returns MODEM_3D, where Windows asks to confirm the deletion.
 */
package app.win7.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemRemoveIncorrectStep extends InstructionStep
{
	public static final Screen INSTANCE = new ModemRemoveIncorrectStep();
	
	public ModemRemoveIncorrectStep()
	{
		super("3. Set Up Modem", "3c. Remove incorrect modem", "a. Click to select the modem that is " +
				"\"Attached To\" the COM port that you wrote down earlier\nb. Click \"Remove\"", 
				"instr/win7/win7_modem_3c.png");
	}
	
	
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_MODEM_3D;
	}
}
