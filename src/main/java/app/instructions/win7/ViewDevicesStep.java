/*
 * Shows step 1 of the serial-port section, where the user opens the devices and printers window,
 * then returns INSTR_WIN_7_PORT_2 as the next page.
 */
package app.instructions.win7;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ViewDevicesStep extends InstructionStep {
	public static final Screen INSTANCE = new ViewDevicesStep();
	public ViewDevicesStep() {
		super(
				"2. Connect Serial Port",
				"1. View devices and printers",
				"a. Click on the start button\n" +
				"b. Click on \"Devices and Printers\" in the start menu\n",
				"instr/win7/win7_pair_1.jpg");
	}
	/**
	 * PickSerialServiceRetryStep's retry path also returns this page.
	 */
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_7_PORT_2;
	}
}
