/*
 * First modem-setup screen, guiding the user through the Control Panel, switching to Classic View
 * if needed, to "Phone and Modem Options"; Next goes to INSTR_WIN_VISTA_MODEM_2.
 */
package app.guide.modemsetup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class OpenPhoneModemOptionsStep extends InstructionStep {
	public static final Screen instance = new OpenPhoneModemOptionsStep();
	
	public OpenPhoneModemOptionsStep() {
		super("3. Set Up Modem", "1. Open phone and modem options",
				"a. Click on the start button.\nb. Click on \"Control Panel\" in the start menu\nc. Click on \"Classic View\" if needed (you can switch back to \"Control Panel Home\" later, if you like)\nd. Double-click on \"Phone and Modem Options\"",
				"instr/winv/winv_modem_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_MODEM_2;
	}	
}
