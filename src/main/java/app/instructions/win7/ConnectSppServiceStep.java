/*
 * Shows step 6 for the branch where the SPP service entry was found. The user checks that service
 * and notes its COM port. It then returns INSTR_WIN_7_MODEM_1, which NoteComPortStep also returns,
 * so this branch and the driver-install branch end at the same page.
 */
package app.instructions.win7;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ConnectSppServiceStep extends InstructionStep {
	public static final Screen INSTANCE = new ConnectSppServiceStep();
	public ConnectSppServiceStep() {
		super(
				"2. Connect Serial Port",
				"6. Connect to service",
				"a. Click the boxes as needed to check \"Serial port (SPP) 'SecureTether SPP'\" and uncheck \"SecureTether serial port\" (if it exists)\n" +
				"b. Click \"Apply\" (if it's not grayed out) and wait for the computer to connect to the selected service\n" +
				"c. Write down the name of the COM port assigned to the service (e.g. \"COM3\")\n" +
				"d. Click \"OK\"",
				"instr/win7/win7_spp_1.png");
	}
	/**
	 * Skips steps 7 to 15 because the COM port is already known at this point.
	 */
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_7_MODEM_1;
	}
}
