/*
 * Shows step 9 of the serial-port section. The user finds the unrecognised Bluetooth peripheral
 * under "Other devices" and starts its driver update. It then returns INSTR_WIN_7_CPP_4 as the
 * next page.
 */
package app.instructions.win7;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class UpdateDriverStep extends InstructionStep {
	public static final Screen INSTANCE = new UpdateDriverStep();
	public UpdateDriverStep() {
		super(
				"2. Connect Serial Port",
				"9. Update driver",
				"a. If needed, click on the arrow next to \"Other devices\" to expand the category\n" +
				"b. Click with the right mouse button on \"Bluetooth Peripheral Device\"\n" +
				"c. Click on \"Update Driver Software...\" in the pop-up menu",
				"instr/win7/win7_cpp_3.png");
	}
	/**
	 * Leads to step 10, which chooses to browse for the driver.
	 */
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_7_CPP_4;
	}
}
