/*
 * Waits on the user while Windows installs the modem; Next goes to INSTR_WIN_8_MODEM_9, the same
 * page a correctly named existing modem reaches from the type check.
 */
package quarezo;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class FinishModemInstallationStep extends InstructionStep {
	public static final Screen instance = new FinishModemInstallationStep();
	
	public FinishModemInstallationStep() { super(
		"3. Set Up Modem", "8. Finish modem installation", 
		  "Wait for modem to install and click \"Finish\"",
		"instr/win8/win8_modem_8.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_8_MODEM_9;
	}
}
