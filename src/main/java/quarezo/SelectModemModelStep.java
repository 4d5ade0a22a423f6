/*
 * Has the user pick "Standard 33600 bps Modem" from the model list; that exact name is what the
 * type check and the dial-up modem choice later ask for, and Next always goes to
 * INSTR_WIN_8_MODEM_7.
 */
package quarezo;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class SelectModemModelStep extends InstructionStep {
	public static final Screen instance = new SelectModemModelStep();
	
	public SelectModemModelStep() { super(
		"3. Set Up Modem", "6. Select modem", 
		  "a. Scroll all the way down the \"Models\" list\n"
		+ "b. Click on \"Standard 33600 bps Modem\" to highlight it (not 56000 modem; does not affect speed)\n"
		+ "c. Click \"Next >\" (might take a few seconds to react)",
		"instr/win8/win8_modem_6.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_8_MODEM_7;
	}
}
