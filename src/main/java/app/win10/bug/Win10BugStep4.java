/*
 * Points the user from the main Settings screen to "Update & security"; getNextAction returns bug
 * step five, where updates are checked and installed.
 */
package app.win10.bug;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10BugStep4 extends InstructionStep {

	public static final Screen bugStep4 = new Win10BugStep4();
	
	public Win10BugStep4() {
		super("Check Windows 10 Bug", "4. Open update & security settings", "a. Scroll down the settings list\n"
				+ "b. Click on \"Update & security\"",
				"instr/win10/win10_bug_4.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_10_BUG_5;
	}

}
