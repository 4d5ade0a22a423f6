/*
 * First modem-setup page: guides the user through the Start button, Control Panel and a search for
 * "modem" to open the Phone and Modem settings. getNextAction returns MODEM_2, which handles the
 * possible Location Information prompt.
 */
package app.win7.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemOpenSettingsStep extends InstructionStep
{
	public static final Screen INSTANCE = new ModemOpenSettingsStep();
	
	public ModemOpenSettingsStep()
	{
		super("3. Set Up Modem", "1. Open phone and modem settings", "a. Click on the start button\nb. Click " +
				"on \"Control Panel\" in the start menu\nc. Click on search box (\"Search Control Panel\") in top " +
				"right corner of window and type \"modem\" (without quotes)\nd. Click on \"Phone and Modem\"", 
				"instr/win7/win7_modem_1.jpg");
	}
	
	
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_MODEM_2;
	}
}
