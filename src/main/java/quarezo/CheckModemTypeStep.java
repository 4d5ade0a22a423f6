/*
 * Second Yes/No branch: a correctly named standard modem (Yes, skipStep) goes straight to
 * INSTR_WIN_8_MODEM_9, while any other modem (No, nextStep) goes to INSTR_WIN_8_MODEM_3C so it can
 * be removed.
 */
package quarezo;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class CheckModemTypeStep extends InstructionStepWithSkip {
	public static final Screen instance = new CheckModemTypeStep();
	
	public CheckModemTypeStep() { super(
		"3. Set Up Modem", "3b. Check modem type", 
		  "If the name of the \"Modem\" that is \"Attached To\" the COM port that you "
		+ "wrote down earlier is \"Standard 33600 bps Modem\" or "
		+ "\"Standard 33600 bps Modem #x\" where 'x' is a number, tap \"Yes\" below. "
		+ "Otherwise tap \"No\" below.",
		"Yes", "No",
		"instr/win8/win8_modem_3b.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_8_MODEM_9;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_8_MODEM_3C;
	}
}
