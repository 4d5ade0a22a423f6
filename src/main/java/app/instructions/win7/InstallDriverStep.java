/*
 * Shows step 14 of the serial-port section, where the user confirms the driver install, then
 * returns INSTR_WIN_7_CPP_9 as the next page.
 */
package app.instructions.win7;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class InstallDriverStep extends InstructionStep {
	public static final Screen INSTANCE = new InstallDriverStep();
	public InstallDriverStep() {
		super(
				"2. Connect Serial Port",
				"14. Install driver",
				"Click \"Yes\"",
				"instr/win7/win7_cpp_8.png");
	}
	/**
	 * Leads to step 15, where the user notes the assigned COM port.
	 */
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_7_CPP_9;
	}
}
