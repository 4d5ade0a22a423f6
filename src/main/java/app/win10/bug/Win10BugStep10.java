/*
 * Has the user append SeLoadDriverPrivilege to RasMan's RequiredPrivileges value while keeping
 * every existing line. getNextAction returns page B, the eleventh step; pages after nine are keyed
 * A and B, as their image names also show.
 */
package app.win10.bug;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10BugStep10 extends InstructionStep {

	public static final Screen bugStep10 = new Win10BugStep10();
	
	public Win10BugStep10() {
		super("Check Windows 10 Bug", "10. Add SeLoadDriverPrivilege", "a. Click in the \"Value data:\" box\n"
				+ "b. ADD the following line to the end: \"SeLoadDriverPrivilege\" (without quotes). DO NOT delete the other lines!!!\n"
				+ "c. If you ADDED the line WITHOUT deleting the others, click \"OK\" and tap \"Next\" below, otherwise click \"Cancel\" and tap \"Previous\" below\n",
				"instr/win10/win10_bug_a.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_10_BUG_B;
	}

}
