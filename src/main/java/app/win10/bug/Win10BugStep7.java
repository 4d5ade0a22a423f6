/*
 * Covers the confirmation shown when regedit starts, warning the user to follow the coming
 * Registry steps exactly because a mistake can stop the system from working. getNextAction leads
 * to bug step eight, where browsing the key tree begins.
 */
package app.win10.bug;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10BugStep7 extends InstructionStep {
	
	public static final Screen bugStep7 = new Win10BugStep7();
	
	public Win10BugStep7() {
		super("Check Windows 10 Bug", "7. Confirm regedit launch",
				"Making a mistake in the Registry editor can cause your system to stop working altogether, so please follow the upcoming instructions EXACTLY (down to the letter and capitalization!). And, of course, you are making any changes at your own risk and I or Acme Apps cannot be held responsible for any resulting damages. Now, take a deep breath and click \"Yes\". :)",
				"instr/win10/win10_bug_7.png");
	}
	
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_10_BUG_8;
	}
	
}
