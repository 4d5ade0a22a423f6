/*
 * Branch on whether the noted COM port exists: "Setup" (skipStep) sends the user to
 * INSTR_WIN_8_PORT_1 to create it, "Next" (nextStep) continues to INSTR_WIN_8_MODEM_8 to finish
 * installing.
 */
package quarezo;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class SelectPortStep extends InstructionStepWithSkip {
	public static final Screen instance = new SelectPortStep();
	
	/**
	 * The body has the user click Cancel in Windows before tapping Setup here.
	 */
	public SelectPortStep() { super(
		"3. Set Up Modem", "7. Select port", 
		  "a. Click on circle if needed to select \"Selected ports\"\n"
		+ "b. Click on the COM port that you wrote down earlier to highlight "
		+ "only that one. If you don't see the COM port in "
		+ "the list, click \"Cancel\" and tap \"Setup\" below to create it.\n"
		+ "c. Click \"Next >\"",
		"Setup", "Next",
		"instr/win8/win8_modem_7.jpg");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_8_PORT_1;
	}
	
	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_8_MODEM_8;
	}
}
