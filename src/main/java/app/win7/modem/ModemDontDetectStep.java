/*
 * Has the user tick "Don't detect my modem" and click Next in the Windows wizard. This lets them
 * pick the model by hand on the following page, MODEM_6.
 */
package app.win7.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemDontDetectStep extends InstructionStep
{
	public static final Screen INSTANCE = new ModemDontDetectStep();
	
	public ModemDontDetectStep()
	{
		super("3. Set Up Modem", "5. Don't detect modem", "a. Click on box as needed to check" +
				" \"Don't detect my modem; I will select it from a list.\"\nb. Click \"Next >\"", 
				"instr/win7/win7_modem_5.jpg");
	}
	
	
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_MODEM_6;
	}
}
