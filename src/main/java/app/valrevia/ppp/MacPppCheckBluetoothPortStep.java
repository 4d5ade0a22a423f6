/*
 * PPP setup screen where the user lists /dev/tty.* in Terminal and writes down the serial port
 * mapped to the phone. "Fix" sends the user into the un-pair and re-pair branch at
 * INSTR_MAC_MOLT_PPP_3B when no such port shows up. "Next" moves on to INSTR_MAC_MOLT_PPP_4.
 */
package app.valrevia.ppp;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

/**
 * Instructions (and screenshot) for finding the serial port to which the Bluetooth-connection of the Android phone is
 * mapped in Mac OS.
 *
 */

public class MacPppCheckBluetoothPortStep extends InstructionStepWithSkip {
	public static final Screen instance = new MacPppCheckBluetoothPortStep();
	
	public MacPppCheckBluetoothPortStep() {
		// The example port is built by LabelBuilder.buildLabel between a "/dev/tty." prefix and a
		// suffix ending in a space. That is why the following literal starts with "and" and has no
		// leading space.
		super("2. Setup PPP", "3. Check for Bluetooth port",
				"a. Resize the Terminal window to at least 120x24 as shown in the title bar.\n" +
				"b. In the window, type \"ls /dev/tty.*\" (without quotes and with only a single space after \"ls\" (which starts with a lower case L)) and press the [enter] key.\n" +
				"c. In the list that prints, find an entry for the port assigned to your Android device that " +
				"ends in SecureTetherSPP " + LabelBuilder.buildLabel("(probably \"/dev/tty.", "-SecureTetherSPP\") ", "") +
				"and write it down exactly.\n" +
				"If no such entry exists and you are sure that you entered the command correctly (you can type it again if you didn't), " +
				"tap \"Fix\" below to un-pair and re-pair your device (Mac OS seems to sometimes forget mapped serial ports).",
				"Fix", "Next",
				"instr/mac_molt/mac_molt_ppp_3.jpg");
	}

	@Override
	protected GuidePage skipStep() {
		// Paired with the "Fix" label passed first to the superclass.
		return GuidePage.INSTR_MAC_MOLT_PPP_3B;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_MOLT_PPP_4;
	}
}
