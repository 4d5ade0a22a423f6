/*
 * Last step of the 3c to 3e modem-removal branch: after the Continue prompt it rejoins the main
 * path at INSTR_WIN_VISTA_MODEM_4.
 */
package app.guide.modemsetup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class AllowModemDeletionStep extends InstructionStep {
	public static final Screen instance = new AllowModemDeletionStep();
	
	public AllowModemDeletionStep() {
		super("3. Set Up Modem", "3e. Allow modem deletion",
				"Click \"Continue\"",
				"instr/winv/winv_modem_3e.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_MODEM_4;
	}
}
