/*
 * Modem-setup screen covering the "Location Information" dialog Windows may show; the text lets
 * the user tap Next directly when it does not appear, leading to INSTR_WIN_VISTA_MODEM_3.
 */
package app.guide.modemsetup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class OpenModemSettingsStep extends InstructionStep {
	public static final Screen instance = new OpenModemSettingsStep();
	
	public OpenModemSettingsStep() {
		super("3. Set Up Modem", "2. Open phone and modem settings",
				"A window titled \"Location Information\" may show up next (if not, tap \"Next\" below), if so:\na. Click on textbox to enter at least your area code\nb. Click \"OK\"",
				"instr/winv/winv_modem_2.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_MODEM_3;
	}	
}
