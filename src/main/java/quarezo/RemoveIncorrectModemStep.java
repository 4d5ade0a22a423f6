/*
 * Tells the user to select and remove the modem on the noted COM port whose name failed the type
 * check; Next always goes to INSTR_WIN_8_MODEM_3D.
 */
package quarezo;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class RemoveIncorrectModemStep extends InstructionStep {
	public static final Screen instance = new RemoveIncorrectModemStep();
	
	public RemoveIncorrectModemStep() { super(
		"3. Set Up Modem", "3c. Remove incorrect modem", 
		  "a. Click to select the modem that is \"Attached To\" the COM port that you wrote down earlier\n"
		+ "b. Click \"Remove\"",
		"instr/win8/win8_modem_3c.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_8_MODEM_3D;
	}
}
