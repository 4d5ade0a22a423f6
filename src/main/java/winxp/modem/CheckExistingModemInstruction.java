/*
 * Marks the first branch of the modem section: the user checks whether a modem is already attached
 * to the noted COM port and answers Yes or No.
 */
package winxp.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class CheckExistingModemInstruction extends InstructionStepWithSkip {
	
	static final public Screen INSTANCE = new CheckExistingModemInstruction();
	
	public CheckExistingModemInstruction() {
		super("3. Set Up Modem", 
				"3. Check for existing modem", 
				"Click on the \"Modems\" tab to see the list of installed modems. " +
				"If there is an entry in the list that is \"Attached To\" the "+
				"COM port that you wrote down earlier, tap \"Yes\" below. Otherwise tap \"No\" below.",
				"Yes", "No", "instr/winxp/winxp_modem_3.png");
	}

	/**
	 * The first button label, Yes, is tied to skipStep, which goes to 3b to inspect the modem that
	 * was found.
	 */
	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_XP_MODEM_3B;
	}

	/**
	 * No means there is nothing to replace, so the user goes straight to adding a modem.
	 */
	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_XP_MODEM_4;
	}

}
