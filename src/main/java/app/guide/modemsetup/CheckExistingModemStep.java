/*
 * Branch point of modem setup that asks whether a modem is already attached to the noted COM port.
 */
package app.guide.modemsetup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class CheckExistingModemStep extends InstructionStepWithSkip {
	public static final Screen instance = new CheckExistingModemStep();
	
	public CheckExistingModemStep() {
		super("3. Set Up Modem", "3. Check for existing modem",
				"Click on the \"Modems\" tab to see the list of installed modems. " +
				"If there is an entry in the list that is \"Attached To\" the COM port that you wrote down earlier, tap " +
				"\"Yes\" below. Otherwise tap \"No\" below.",
				"Yes", "No", "instr/winv/winv_modem_3.png");
	}
	
	/**
	 * Target for the "Yes" answer in the text: an existing modem goes to the 3b type check rather
	 * than being added again.
	 */
	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_VISTA_MODEM_3B;
	}
	
	/**
	 * The "No" answer leads straight to adding a modem at step 4.
	 */
	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_VISTA_MODEM_4;
	}
}
