/*
 * Modem-setup screen asking the user to click "Add..." on the Modems tab, then going on to
 * INSTR_WIN_VISTA_MODEM_5.
 */
package app.guide.modemsetup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class AddModemStep extends InstructionStep {
	public static final Screen instance = new AddModemStep();
	
	public AddModemStep() {
		super("3. Set Up Modem", "4. Add modem",
				"Click \"Add...\"",
				"instr/winv/winv_modem_4.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_MODEM_5;
	}
}
