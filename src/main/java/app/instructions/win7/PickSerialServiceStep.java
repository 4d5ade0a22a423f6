/*
 * Shows step 5 of the serial-port section. It asks whether the SPP service entry is listed and
 * branches on the answer.
 */
package app.instructions.win7;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class PickSerialServiceStep extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new PickSerialServiceStep();
	public PickSerialServiceStep() {
		super(
				"2. Connect Serial Port",
				"5. Pick serial service",
				"If you see an entry called \"Serial port (SPP) 'SecureTether SPP'\", tap \"Yes\" below. " +
				"Otherwise, tap \"No\" below.",
				"Yes",
				"No",
				"instr/win7/win7_port_5.png");
	}
	/**
	 * "Yes", the first label, goes to the SPP page, whose step 6 connects that service directly.
	 */
	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_7_SPP_1;
	}
	/**
	 * "No" falls back to INSTR_WIN_7_PORT_6, the path that checks for the other serial-port entry
	 * instead.
	 */
	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_7_PORT_6;
	}
}
