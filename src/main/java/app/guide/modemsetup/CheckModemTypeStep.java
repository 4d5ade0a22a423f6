/*
 * Second branch point, which decides whether the modem already on the noted COM port is the
 * standard 33600 bps type.
 */
package app.guide.modemsetup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class CheckModemTypeStep extends InstructionStepWithSkip {
	public static final Screen instance = new CheckModemTypeStep();
	
	public CheckModemTypeStep() {
		super("3. Set Up Modem", "3b. Check modem type",
				"If the name of the \"Modem\" that is \"Attached To\" the COM port that you wrote down earlier " +
				"is \"Standard 33600 bps Modem\" or \"Standard 33600 bps Modem #x\" where 'x' is a number, tap " +
				"\"Yes\" below. Otherwise tap \"No\" below.",
				"Yes", "No", "instr/winv/winv_modem_3b.png");
	}
	
	/**
	 * The "Yes" case keeps the modem and skips ahead to INSTR_WIN_VISTA_MODEM_A, where its name is
	 * written down.
	 */
	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_VISTA_MODEM_A;
	}
	
	/**
	 * The "No" case enters the 3c to 3e removal branch.
	 */
	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_VISTA_MODEM_3C;
	}
}
