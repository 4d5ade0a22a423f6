/*
 * Single-click instruction screen for adding a modem; Next always goes to INSTR_WIN_8_MODEM_5,
 * with no branch or side effect.
 */
package quarezo;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class AddModemStep extends InstructionStep {
	public static final Screen instance = new AddModemStep();
	
	public AddModemStep() { super(
		"3. Set Up Modem", "4. Add modem", 
		  "Click \"Add...\"",
		"instr/win8/win8_modem_4.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_8_MODEM_5;
	}
}
