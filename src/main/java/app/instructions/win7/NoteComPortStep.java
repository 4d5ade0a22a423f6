/*
 * Shows step 15, the last step of the driver-install branch, where the user notes the COM port and
 * closes the dialogs, then returns INSTR_WIN_7_MODEM_1 as the next page.
 */
package app.instructions.win7;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class NoteComPortStep extends InstructionStep {
	public static final Screen INSTANCE = new NoteComPortStep();
	public NoteComPortStep() {
		super(
				"2. Connect Serial Port",
				"15. Note COM port",
				"a. Write down the name of the COM port that the service was connected to from the window title (e.g. \"COM3\")\n" +
				"b. Click \"Close\"\n" +
				"c. Close the \"Device Manager\" window as well",
				"instr/win7/win7_cpp_9.png");
	}
	/**
	 * Same target as ConnectSppServiceStep and ConnectToServiceStep's skip path, so every branch
	 * of this section meets there.
	 */
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_7_MODEM_1;
	}
}
