/*
 * Shows step 3 of the serial-port section, where the user opens the phone's properties dialog,
 * then returns INSTR_WIN_7_PORT_4 as the next page.
 */
package app.instructions.win7;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStep;

public class OpenDevicePropertiesStep extends InstructionStep {
	public static final Screen INSTANCE = new OpenDevicePropertiesStep();
	public OpenDevicePropertiesStep() {
		super(
				"2. Connect Serial Port",
				"3. Open device properties",
				"a. Click with the right mouse button on your Android device " + LabelBuilder.buildLabel ("(probably called \"", "\") ", "") + "in the \"Devices\" list\n" +
				"b. Click on \"Properties\" in the pop-up menu",
				"instr/win7/win7_port_3.jpg");
	}
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_7_PORT_4;
	}
}
