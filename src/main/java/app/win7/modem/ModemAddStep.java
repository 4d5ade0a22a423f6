/*
 * Asks the user to click "Add..." in the Windows modem list. getNextAction then returns
 * INSTR_WIN_7_MODEM_5, the next modem page.
 */
package app.win7.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemAddStep extends InstructionStep
{
	public static final Screen INSTANCE = new ModemAddStep();
	
	public ModemAddStep()
	{
		super("3. Set Up Modem", "4. Add modem", "Click \"Add...\"", "instr/win7/win7_modem_4.png");
	}
	
	
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_MODEM_5;
	}
}
