/*
 * Modem-setup screen for confirming the Continue prompt that Windows raises when a modem is added,
 * leading to INSTR_WIN_VISTA_MODEM_6.
 */
package app.guide.modemsetup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class AllowModemAdditionStep extends InstructionStep {
	public static final Screen instance = new AllowModemAdditionStep();
	
	public AllowModemAdditionStep() {
		super("3. Set Up Modem", "5. Allow modem addition",
				"Click \"Continue\"",
				"instr/winv/winv_modem_5.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_MODEM_6;
	}
}
