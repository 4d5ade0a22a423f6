/*
 * Shows the repeat form of the serial-service check. It offers two exits: continue into the
 * driver-install steps, or go back and try the port steps again.
 */
package app.instructions.win7;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class PickSerialServiceRetryStep extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new PickSerialServiceRetryStep();
	public PickSerialServiceRetryStep() {
		super(
				"2. Connect Serial Port",
				"6. Pick serial service",
				"If you see an entry called \"SecureTether serial port\", tap \"Yes\" below. " +
				"Otherwise, click \"Cancel\", make sure your computer's Bluetooth radio is turned on, and tap \"Retry\" below.",
				"Yes",
				"Retry",
				"instr/win7/win7_port_6.png");
	}
	/**
	 * "Yes", the first label, means the serial port entry is present, so the guide starts the
	 * driver chain at INSTR_WIN_7_CPP_1.
	 */
	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_7_CPP_1;
	}
	/**
	 * "Retry" returns INSTR_WIN_7_PORT_2, the same page ViewDevicesStep leads to, so the user
	 * repeats the pairing check and the later port steps.
	 */
	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_7_PORT_2;
	}
}
