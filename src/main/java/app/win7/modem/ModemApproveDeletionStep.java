/*
 * Ends the remove-wrong-modem branch: the user confirms the removal with "Yes". getNextAction
 * returns INSTR_WIN_7_MODEM_4, so the guide goes on to add a new modem.
 */
package app.win7.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemApproveDeletionStep extends InstructionStep
{
	public static final Screen INSTANCE = new ModemApproveDeletionStep();
	
	public ModemApproveDeletionStep()
	{
		super("3. Set Up Modem", "3d. Approve modem deletion", "Click \"Yes\"", 
				"instr/win7/win7_modem_3d.png");
	}
	
	
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_MODEM_4;
	}
}
