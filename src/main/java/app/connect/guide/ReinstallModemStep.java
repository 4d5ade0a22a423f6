/*
 * Explains that Error 797 means the connection's modem is no longer available and restarts setup:
 * getNextAction returns the first pairing page, the same start SetupMenu's pair action uses.
 */
package app.connect.guide;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class ReinstallModemStep extends InstructionStep {

	public static final Screen reinstallModemStep = new ReinstallModemStep();

	public ReinstallModemStep() {
		super(
				"Connect",
				"6b. Reinstall modem",
				"\"Error 797\" means that the modem that this connection was associated with is no longer available. Please go through the initial setup procedure one more time to fix the issue. To start, click \"Close\" and tap \"Next\" below.",
				"instr/win10/win10_connect_6b.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_10_PAIR_1;
	}

}
