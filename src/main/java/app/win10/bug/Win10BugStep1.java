/*
 * Opens the bug-check sub-guide, which the connect guide's bug check page enters, by sending the
 * user to Windows System settings; getNextAction advances to bug step two, where the build version
 * is read.
 */
package app.win10.bug;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10BugStep1 extends InstructionStep {

	public static final Screen bugStep1 = new Win10BugStep1();
	
	public Win10BugStep1() {
		super("Check Windows 10 Bug", "1. Open system settings", "a. Click on start button\n"
				+ "b. Click on \"Settings\"\n"
				+ "c. Click on \"System\" (if \"System\" doesn't show, click on \"\u2190\" in the top-left corner until it does)",
				"instr/win10/win10_bug_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_10_BUG_2;
	}

}
