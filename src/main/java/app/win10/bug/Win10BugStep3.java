/*
 * Offers a Windows update as the preferred fix. skipStep jumps to bug step six, the Registry
 * route, for users without Internet or who decline updating; nextStep continues to the update
 * settings pages.
 */
package app.win10.bug;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class Win10BugStep3 extends InstructionStepWithSkip {

	public static final Screen bugStep3 = new Win10BugStep3();
	
	public Win10BugStep3() {
		super("Check Windows 10 Bug", "3. Check for Windows update",
				"The best way to fix the bug would be to install a more recent Windows update. If you have Internet on this computer and are OK with updating, click \"\u2190\" to return to the main \"Settings\" screen. Otherwise, tap \"Skip\" below.",
				"instr/win10/win10_bug_3.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_10_BUG_6;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_10_BUG_4;
	}

}
