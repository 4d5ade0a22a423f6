/*
 * Has the user read the Windows version and build number under About to decide whether their
 * system is affected. Only affected users should continue: getNextAction leads to the update
 * check, while the text sends others to "Help!".
 */
package app.win10.bug;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10BugStep2 extends InstructionStep {

	public static final Screen bugStep2 = new Win10BugStep2();
	
	public Win10BugStep2() {
		super("Check Windows 10 Bug", "2. Check Windows build version",
				"Click on \"About\". If the Windows \"Version\" is \"1703\" and the \"OS Build\" starts with \"15063\" before the period and ends with a number smaller than 447 after the period, your version of Windows is affected. In that case, tap \"Next\" below to fix it. Otherwise, tap \"Help!\" below to contact me for support.",
				"instr/win10/win10_bug_2.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_10_BUG_3;
	}

}
