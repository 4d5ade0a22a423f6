/*
 * Yes/No branch on whether a modem is already attached to the noted COM port: Yes (skipStep) goes
 * to INSTR_WIN_8_MODEM_3B to check its type, No (nextStep) to INSTR_WIN_8_MODEM_4.
 */
package quarezo;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class CheckExistingModemStep extends InstructionStepWithSkip {
	public static final Screen instance = new CheckExistingModemStep();
	
	/**
	 * The first label ("Yes") pairs with skipStep and the second with nextStep, as the routing
	 * below assumes.
	 */
	public CheckExistingModemStep() { super(
		"3. Set Up Modem", "3. Check for existing modem", 
		  "Click on the \"Modems\" tab to see the list of installed modems. "
		+ "If there is an entry in the list that is \"Attached To\" the COM port that you "
		+ "wrote down earlier, tap \"Yes\" below. Otherwise tap \"No\" below.",
		"Yes", "No",
		"instr/win8/win8_modem_3.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_8_MODEM_3B;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_8_MODEM_4;
	}
}
