/*
 * Decides whether the modem on the noted COM port can be kept, by having the user compare its name
 * with the standard 33600 bps modem.
 */
package winxp.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class CheckModemTypeInstruction extends InstructionStepWithSkip {
	
	static final public Screen INSTANCE = new CheckModemTypeInstruction();
	
	public CheckModemTypeInstruction() {
		super("3. Set Up Modem", 
				"3b. Check modem type", 
				"If the name of the \"Modem\" that is \"Attached To\" the "+
				"COM port that you wrote down earlier is \"Standard 33600 bps Modem\" " +
				"or \"Standard 33600 bps Modem #x\" where 'x' is a number, tap \"Yes\" below. Otherwise tap \"No\" below.",
				"Yes", "No", "instr/winxp/winxp_modem_3b.png");
	}

	/**
	 * Yes, the first label, keeps the modem and jumps to step 9, skipping removal and reinstall.
	 */
	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_XP_MODEM_9;
	}

	/**
	 * No leads to 3c, where the modem is removed.
	 */
	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_XP_MODEM_3C;
	}

}
