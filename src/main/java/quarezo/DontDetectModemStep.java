/*
 * Instruction screen for turning off automatic modem detection so the model can be picked from a
 * list by hand; Next always goes to INSTR_WIN_8_MODEM_6.
 */
package quarezo;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DontDetectModemStep extends InstructionStep {
	public static final Screen instance = new DontDetectModemStep();
	
	public DontDetectModemStep() { super(
		"3. Set Up Modem", "5. Don't detect modem", 
		  "a. Click on box as needed to check \"Don't detect my modem; I will select it from a list.\"\n"
		+ "b. Click \"Next >\"",
		"instr/win8/win8_modem_5.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_8_MODEM_6;
	}
}
