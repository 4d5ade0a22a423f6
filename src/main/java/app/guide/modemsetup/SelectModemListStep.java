/*
 * Modem-setup screen for choosing "Standard 33600 bps Modem" from the Windows model list, the same
 * name the later check and dial screens look for; Next goes to INSTR_WIN_VISTA_MODEM_8.
 */
package app.guide.modemsetup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class SelectModemListStep extends InstructionStep {
	public static final Screen instance = new SelectModemListStep();
	
	public SelectModemListStep() {
		super("3. Set Up Modem", "7. Select modem",
				"a. Scroll all the way down the \"Models\" list\nb. Click on \"Standard 33600 bps Modem\" to highlight it (not 56000 modem; does not affect speed)\nc. Click \"Next >\" (might take a few seconds to react)",
				"instr/winv/winv_modem_7.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_MODEM_8;
	}
}
