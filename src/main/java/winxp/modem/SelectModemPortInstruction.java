/*
 * Asks the user to bind the new modem to the noted COM port. A Setup branch handles the case where
 * that port is not listed.
 */
package winxp.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class SelectModemPortInstruction extends InstructionStepWithSkip {
	
	static final public Screen INSTANCE = new SelectModemPortInstruction();

	public SelectModemPortInstruction() {
		super("3. Set Up Modem", 
				"7. Select port", 
				"a. Click on circle if needed to select \"Selected ports\"\n"+
				"b. Click on the COM port that you wrote down earlier to highlight only that one. " +
				"If you don't see the COM port in the list, click \"Cancel\" and tap \"Setup\" below to create it.\n"+
				"c. Click \"Next >\"",
				"Setup", "Next", "instr/winxp/winxp_modem_7.png");
	}

	/**
	 * Setup, the first label, leaves the modem section for the port setup steps.
	 */
	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_XP_PORT_1;
	}

	/**
	 * Next continues the install at step 8.
	 */
	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_XP_MODEM_8;
	}

}
