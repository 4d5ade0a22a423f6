/*
 * Has the user pick "Standard 33600 bps Modem" from the bottom of the Models list. The text notes
 * that choosing it over a 56000 modem does not affect speed. getNextAction then returns MODEM_7
 * for choosing the port.
 */
package app.win7.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemSelectModelStep extends InstructionStep
{
	public static final Screen INSTANCE = new ModemSelectModelStep();
	
	public ModemSelectModelStep()
	{
		super("3. Set Up Modem", "6. Select modem", "a. Scroll all the way down the \"Models\" list\nb. Click on " +
				"\"Standard 33600 bps Modem\" to highlight it (not 56000 modem; does not affect speed)\nc. Click " +
				"\"Next >\" (might take a few seconds to react)", "instr/win7/win7_modem_6.png");
	}
	
	
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_MODEM_7;
	}
}
