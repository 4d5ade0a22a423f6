/*
 * First page of the Registry fix, telling the user to launch regedit from the taskbar search;
 * getNextAction leads to bug step seven, which covers the confirmation prompt that follows.
 */
package app.win10.bug;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10BugStep6 extends InstructionStep {

	public static final Screen bugStep6 = new Win10BugStep6();
	
	public Win10BugStep6() {
		super("Check Windows 10 Bug", "6. Open Registry editor", "a. Click on the search bar in the bottom left corner and type \"regedit\" (without quotes)\n"
				+ "b. Click on \"regedit / Run command\"",
				"instr/win10/win10_bug_6.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_10_BUG_7;
	}

}
