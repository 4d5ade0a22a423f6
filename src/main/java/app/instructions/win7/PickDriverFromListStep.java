/*
 * Shows step 11 of the serial-port section, where the user picks a driver from the list, then
 * returns INSTR_WIN_7_CPP_6 as the next page.
 */
package app.instructions.win7;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class PickDriverFromListStep extends InstructionStep {
	public static final Screen INSTANCE = new PickDriverFromListStep();
	public PickDriverFromListStep() {
		super(
				"2. Connect Serial Port",
				"11. Pick driver from list",
				"Click \"Let me pick from a list of device drivers on my computer\"",
				"instr/win7/win7_cpp_5.png");
	}
	/**
	 * Leads to step 12, choosing the ports category.
	 */
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_7_CPP_6;
	}
}
