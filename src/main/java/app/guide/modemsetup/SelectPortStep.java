/*
 * Modem-setup screen for binding the new modem to the noted COM port, with a way out when that
 * port does not exist yet.
 */
package app.guide.modemsetup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class SelectPortStep extends InstructionStepWithSkip {
	public static final Screen instance = new SelectPortStep();
	
	public SelectPortStep() {
		super("3. Set Up Modem", "8. Select port",
				"a. Click on circle if needed to select \"Selected ports\"\nb. Click on the COM port that you wrote down earlier to highlight only that one. " +
				"If you don't see the COM port in the list, click \"Cancel\" and tap \"Setup\" below to create it.\nc. Click \"Next >\"",
				"Setup", "Next", "instr/winv/winv_modem_8.jpg");
	}
	
	/**
	 * The "Setup" case from the text: the port is missing, so the flow goes to the port-creation
	 * pages at INSTR_WIN_VISTA_PORT_1.
	 */
	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_VISTA_PORT_1;
	}
	
	/**
	 * The "Next" case continues to the install step.
	 */
	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_VISTA_MODEM_9;
	}
}
