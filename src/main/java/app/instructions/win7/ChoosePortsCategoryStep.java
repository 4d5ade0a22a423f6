/*
 * Shows step 12 of the serial-port section, where the user selects the ports category in the
 * device-type list, then returns INSTR_WIN_7_CPP_7 as the next page.
 */
package app.instructions.win7;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ChoosePortsCategoryStep extends InstructionStep {
	public static final Screen INSTANCE = new ChoosePortsCategoryStep();
	public ChoosePortsCategoryStep() {
		// The lettered sub-steps a to c are concatenated into one string, separated by newline
		// characters.
		super(
				"2. Connect Serial Port",
				"12. Choose ports category",
				"a. Scroll about two-thirds of the way down the list\n" +
				"b. Click on \"Ports (COM & LPT)\" to highlight it\n" +
				"c. Click \"Next\"",
				"instr/win7/win7_cpp_6.png");
	}
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_7_CPP_7;
	}
}
