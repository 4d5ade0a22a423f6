/*
 * Shows the second connect instruction, walking the user through the Windows network menu to start
 * dialing the created connection, with a bundled screenshot. Navigation is fixed: skipStep returns
 * the first pairing page, matching the text's "Setup" offer for a missing connection, and nextStep
 * advances to connect step three.
 */
package app.connect.guide;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class BeginConnectStep extends InstructionStepWithSkip {

	public static final Screen beginConnectStep = new BeginConnectStep();

	public BeginConnectStep() {
		super(
				"Connect",
				"2. Begin connecting",
				"a. Click on the network icon in the bottom right corner (may either look like a wifi symbol or like a monitor and network cable or like a signal strength indicator)\n"
						+ "b. Click on the connection you created in the pop-up menu (the menu might take a while to show up). If you don't see the connection, tap \"Setup\" below to (re-)create it.\n"
						+ "c. Click on \"Dial-up\" if needed\n"
						+ "d. Click on the connection again in the settings dialog\n"
						+ "e. Click \"Connect\"", "Setup", "Next",
				"instr/win10/win10_connect_2.jpg");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_10_PAIR_1;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_10_CONNECT_3;
	}

}
