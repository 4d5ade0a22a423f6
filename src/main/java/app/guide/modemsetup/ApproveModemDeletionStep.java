/*
 * Middle step of the modem-removal branch: the user answers "Yes" to the Windows deletion
 * question, and the guide moves on to INSTR_WIN_VISTA_MODEM_3E.
 */
package app.guide.modemsetup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ApproveModemDeletionStep extends InstructionStep {
	public static final Screen instance = new ApproveModemDeletionStep();
	
	public ApproveModemDeletionStep() {
		super("3. Set Up Modem", "3d. Approve modem deletion",
				"Click \"Yes\"",
				"instr/winv/winv_modem_3d.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_MODEM_3E;
	}
}
