/*
 * Last modem-setup screen: the user records the exact modem name, including any "#n" suffix, which
 * SelectModemStep later asks for when several modems are installed; Next starts the connection
 * guide at INSTR_WIN_VISTA_DIAL_1.
 */
package app.guide.modemsetup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class WriteModemNameStep extends InstructionStep {
	public static final Screen instance = new WriteModemNameStep();
	
	public WriteModemNameStep() {
		super("3. Set Up Modem", "10. Write down modem name",
				"a. Write down the exact name assigned to the modem \"Attached To\" the COM port that you wrote " +
				"down earlier, especially any number (\"#2\", \"#3\", ...) assigned to it in case there are " +
				"other modems of the same type\nb. Click \"OK\"",
				"instr/winv/winv_modem_a.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_DIAL_1;
	}
}
