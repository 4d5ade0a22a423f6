/*
 * Starts the disconnect-by-script path: the user double-clicks the disconnect icon, and
 * getNextAction moves on to the script's wait page.
 */
package app.win7.disconnectscript;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DisconnectScriptStartStep extends InstructionStep
{
	public static final Screen INSTANCE = new DisconnectScriptStartStep();
	
	public DisconnectScriptStartStep()
	{
		super("Disconnect", "2. Start disconnect script", "Double-click on the disconnect icon.", 
				"instr/win7/win7_disconnect_script_1.jpg");
	}
	
	
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_DISCONNECT_SCRIPT_2;
	}
}
