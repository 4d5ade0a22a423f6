/*
 * Opening screen of the modem section, walking the user from the Control Panel search to "Phone
 * and Modem"; Next always opens INSTR_WIN_8_MODEM_2.
 */
package quarezo;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class OpenPhoneModemSettingsStep extends InstructionStep {
	public static final Screen instance = new OpenPhoneModemSettingsStep();
	
	/**
	 * Steps a to c match the dial-up start screen word for word; only the search word and the
	 * final link differ.
	 */
	public OpenPhoneModemSettingsStep() { super(
		"3. Set Up Modem", "1. Open phone and modem settings", 
		  "a. Move the mouse all the way into the bottom left corner of the screen and click the right mouse button.\n"
		+ "b. Click on \"Control Panel\" in the pop-up menu\n"
		+ "c. Click on search box (\"Search Control Panel\") in top right corner of window and type \"modem\" (without quotes)\n"
		+ "d. Click on \"Phone and Modem\"",
		  "instr/win8/win8_modem_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_8_MODEM_2;
	}
}
