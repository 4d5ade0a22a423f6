/*
 * Shows step 4 of the serial-port section, where the user opens the Services tab in the device
 * properties, then returns INSTR_WIN_7_PORT_5 as the next page.
 */
package app.instructions.win7;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ListServicesStep extends InstructionStep {
	public static final Screen INSTANCE = new ListServicesStep();
	public ListServicesStep() {
		super(
				"2. Connect Serial Port",
				"4. Get list of services",
				"Click on the \"Services\" tab and wait for the \"Bluetooth Services\" list to finish loading",
				"instr/win7/win7_port_4.png");
	}
	/**
	 * Leads to step 5, where the user's answer about the listed services picks the branch.
	 */
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_7_PORT_5;
	}
}
