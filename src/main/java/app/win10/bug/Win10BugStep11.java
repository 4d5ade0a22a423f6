/*
 * Final bug-fix page: the user accepts a possible empty-strings warning and reboots, then
 * getNextAction returns the first connect page so the connection is retried from its start.
 */
package app.win10.bug;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10BugStep11 extends InstructionStep {

	public static final Screen bugStep11 = new Win10BugStep11();
	
	public Win10BugStep11() {
		super("Check Windows 10 Bug", "11. Accept warning", "If a warning about empty strings appears, click \"OK\".\nThat should be it! Now, reboot your computer and tap \"Next\" below to retry the connection.",
				"instr/win10/win10_bug_b.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_10_CONNECT_1;
	}

}
