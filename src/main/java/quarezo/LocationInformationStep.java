/*
 * Handles the optional Location Information dialog; the text tells users who never see it to tap
 * Next anyway, so Next is the one path either way, always to INSTR_WIN_8_MODEM_3.
 */
package quarezo;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class LocationInformationStep extends InstructionStep {
	public static final Screen instance = new LocationInformationStep();
	
	public LocationInformationStep() { super(
		"3. Set Up Modem", "2. Open phone and modem settings", 
		  "A window titled \"Location Information\" may show up next (if not, tap \"Next\" below), if so:\n"
		+ "a. Click on textbox to enter at least your area code\n"
		+ "b. Click \"OK\"",
		"instr/win8/win8_modem_2.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_8_MODEM_3;
	}
}
