/*
 * The user waits for Windows to install the modem and clicks Finish. getNextAction returns
 * MODEM_9, where the name of the installed modem is written down.
 */
package app.win7.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemFinishInstallStep extends InstructionStep
{
	public static final Screen INSTANCE = new ModemFinishInstallStep();
	
	public ModemFinishInstallStep()
	{
		super("3. Set Up Modem", "8. Finish modem installation", "Wait for modem to install and click \"Finish\"", 
				"instr/win7/win7_modem_8.jpg");
	}
	
	
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_MODEM_9;
	}
}
