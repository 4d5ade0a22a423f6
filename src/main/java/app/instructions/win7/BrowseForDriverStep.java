/*
 * Shows step 10 of the serial-port section, where the user opens the driver browse option, then
 * returns INSTR_WIN_7_CPP_5 as the next page.
 */
package app.instructions.win7;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class BrowseForDriverStep extends InstructionStep {
	/**
	 * Shared instance typed as Screen; the constructor is public, so further instances can still
	 * be built.
	 */
	public static final Screen INSTANCE = new BrowseForDriverStep();
	public BrowseForDriverStep() {
		super(
				"2. Connect Serial Port",
				"10. Browse for driver",
				"Click \"Browse my computer for driver software\"",
				"instr/win7/win7_cpp_4.png");
	}
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_7_CPP_5;
	}
}
