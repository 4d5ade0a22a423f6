/*
 * Has the user find the RasMan service key and open its RequiredPrivileges value for editing.
 * getNextAction returns bug page A, the tenth step, where the new privilege line is added.
 */
package app.win10.bug;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10BugStep9 extends InstructionStep {

	public static final Screen bugStep9 = new Win10BugStep9();
	
	public Win10BugStep9() {
		super("Check Windows 10 Bug", "9. Edit RequiredPrivileges", "a. Scroll down about 60% in the list on the left\n"
				+ "b. Click on \"RasMan\" to open it\n"
				+ "c. Double-click on \"RequiredPrivileges\" on the right to open it\n",
				"instr/win10/win10_bug_9.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_10_BUG_A;
	}

}
