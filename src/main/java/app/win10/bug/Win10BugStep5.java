/*
 * Has the user install pending Windows updates. skipStep returns to the first connect page to
 * retry after a successful update, and nextStep falls back to the Registry fix at bug step six,
 * where bug step three's skip also lands.
 */
package app.win10.bug;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class Win10BugStep5 extends InstructionStepWithSkip {

	public static final Screen bugStep5 = new Win10BugStep5();
	
	public Win10BugStep5() {
		super("Check Windows 10 Bug", "5. Check for updates",
				"a. Click on \"Windows Update\"\n"
				+ "b. Click \"Check for updates\" and follow the instructions to install the latest updates, probably including a reboot.\n"
				+ "If you were able to update to the latest version, tap \"Retry\" below, if not, tap \"Next\" below for a Registry fix.",
				"Retry", "Next", "instr/win10/win10_bug_5.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_10_CONNECT_1;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_10_BUG_6;
	}

}
