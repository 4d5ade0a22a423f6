/*
 * Shows step 13 of the serial-port section, where the user picks the manufacturer and the
 * serial-over-Bluetooth driver entry, then returns INSTR_WIN_7_CPP_8 as the next page.
 */
package app.instructions.win7;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ChooseSerialOverBluetoothStep extends InstructionStep {
	public static final Screen INSTANCE = new ChooseSerialOverBluetoothStep();
	public ChooseSerialOverBluetoothStep() {
		super(
				"2. Connect Serial Port",
				"13. Choose Serial over Bluetooth",
				"a. Scroll about half-way down the \"Manufacturer\" list\n" +
				"b. Click on \"Microsoft\" to highlight it\n" +
				"c. Click on \"Standard Serial over Bluetooth link\" to highlight it\n" +
				"d. Click \"Next\"",
				"instr/win7/win7_cpp_7.png");
	}
	/**
	 * Always returns the same page; the title numbering continues with step 14, install driver.
	 */
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_7_CPP_8;
	}
}
