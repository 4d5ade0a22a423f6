/*
 * Shows step 8 of the serial-port section, where the user opens Device Manager from the devices
 * window's context menu, then returns INSTR_WIN_7_CPP_3 as the next page.
 */
package app.instructions.win7;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class OpenDeviceManagerStep extends InstructionStep {
	public static final Screen INSTANCE = new OpenDeviceManagerStep();
	public OpenDeviceManagerStep() {
		super(
				"2. Connect Serial Port",
				"8. Open device manager",
				"a. Click with the right mouse button somewhere on the background in the \"Devices and Printers window\"\n" +
				"b. Click on \"Device Manager\" in the pop-up menu",
				"instr/win7/win7_cpp_2.jpg");
	}
	/**
	 * Continues the driver-install chain with step 9, updating the driver of the unrecognised
	 * peripheral.
	 */
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_7_CPP_3;
	}
}
