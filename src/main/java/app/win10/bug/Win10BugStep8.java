/*
 * Guides the user down the Registry tree from HKEY_LOCAL_MACHINE through SYSTEM and
 * CurrentControlSet to Services, the parent of the RasMan key edited next; getNextAction returns
 * bug step nine.
 */
package app.win10.bug;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10BugStep8 extends InstructionStep {

	public static final Screen bugStep8 = new Win10BugStep8();
	
	public Win10BugStep8() {
		super("Check Windows 10 Bug", "8. Browse to Services", "a. Double-click on \"HKEY_LOCAL_MACHINE\" to expand it\n"
				+ "b. Double-click on \"SYSTEM\" to expand it\n"
				+ "c. Double-click on \"CurrentControlSet\" to expand it\n"
				+ "d. Double-click on \"Services\" to expand it",
				"instr/win10/win10_bug_8.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_10_BUG_9;
	}

}
