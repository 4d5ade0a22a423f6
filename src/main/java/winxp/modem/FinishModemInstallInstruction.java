/*
 * Marks the last page of the modem install wizard. Next goes to step 9, the same page that the
 * keep-existing-modem branch of 3b reaches, so both paths meet there.
 */
package winxp.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class FinishModemInstallInstruction extends InstructionStep {
	
	static final public Screen INSTANCE = new FinishModemInstallInstruction();

	public FinishModemInstallInstruction() {
		super("3. Set Up Modem", 
				"8. Finish modem installation", 
				"Wait for modem to install and click \"Finish\"",
				"instr/winxp/winxp_modem_8.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_XP_MODEM_9;
	}

}
