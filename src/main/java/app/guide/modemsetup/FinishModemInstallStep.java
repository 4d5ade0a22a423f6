/*
 * Final install screen of modem setup; once Windows finishes, it goes to INSTR_WIN_VISTA_MODEM_A,
 * the same page CheckModemTypeStep's skipStep returns.
 */
package app.guide.modemsetup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class FinishModemInstallStep extends InstructionStep {
	public static final Screen instance = new FinishModemInstallStep();
	
	public FinishModemInstallStep() {
		super("3. Set Up Modem", "9. Finish modem installation",
				"Wait for modem to install and click \"Finish\"",
				"instr/winv/winv_modem_9.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_MODEM_A;
	}
}
