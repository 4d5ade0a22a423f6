/*
 * Confirms removal of the wrong modem; Next goes to INSTR_WIN_8_MODEM_4, the page the
 * existing-modem check also picks when no modem is attached, so both paths rejoin there.
 */
package quarezo;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ApproveModemDeletionStep extends InstructionStep {
	public static final Screen instance = new ApproveModemDeletionStep();
	
	public ApproveModemDeletionStep() { super(
		"3. Set Up Modem", "3d. Approve modem deletion", 
		  "Click \"Yes\"",
		"instr/win8/win8_modem_3d.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_8_MODEM_4;
	}
}
