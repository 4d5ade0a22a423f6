/*
 * Last modem screen; the name and number recorded here are what the select-modem screen later asks
 * the user to pick, and Next always goes on to INSTR_WIN_8_DIAL_1 to begin the dial-up connection.
 */
package quarezo;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class WriteDownModemNameStep extends InstructionStep {
	public static final Screen instance = new WriteDownModemNameStep();
	
	public WriteDownModemNameStep() { super(
		"3. Set Up Modem", "9. Write down modem name", 
		  "a. Write down the exact name assigned to the modem \"Attached To\" the COM port "
		+ "that you wrote down earlier, especially any number (\"#2\", \"#3\", ...) "
		+ "assigned to it in case there are other modems of the same type\n"
		+ "b. Click \"OK\"",
		"instr/win8/win8_modem_9.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_8_DIAL_1;
	}
}
