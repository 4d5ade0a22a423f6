/*
 * Asks the user to check whether their Windows build has a known update bug that also causes the
 * connect error. skipStep branches into the first bug-fix page, and nextStep bypasses the fix for
 * the device pairing check, as the text advises once this check has failed.
 */
package app.connect.guide;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class CheckWin10BugStep extends InstructionStepWithSkip {

	public static final Screen checkWin10BugStep = new CheckWin10BugStep();

	public CheckWin10BugStep() {
		super(
				"Connect",
				"5c. Check Windows 10 bug",
				"Microsoft released an update for Windows 10 on April 5th, 2017 that introduced a bug that also causes this error. They fixed the bug with an update on June 17th, but let's check if your version of Windows is affected. If so, we can fix the problem. Click \"Close\" and tap \"Bug\" below. If you already went through this check and it didn't fix the issue, tap \"Next\" below.",
				"Bug", "Next", "instr/win10/win10_connect_5c.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_10_BUG_1;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_10_CONNECT_5D;
	}

}
