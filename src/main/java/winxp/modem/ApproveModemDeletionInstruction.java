/*
 * Asks the user to confirm removing the modem chosen in step 3c. Next then joins the same step 4
 * that the no-existing-modem branch of step 3 reaches.
 */
package winxp.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ApproveModemDeletionInstruction extends InstructionStep {
	
	static final public Screen INSTANCE = new ApproveModemDeletionInstruction();
	
	public ApproveModemDeletionInstruction() {
		super("3. Set Up Modem", 
				"3d. Approve modem deletion", 
				"Click \"Yes\"",
				"instr/winxp/winxp_modem_3d.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_XP_MODEM_4;
	}

}
