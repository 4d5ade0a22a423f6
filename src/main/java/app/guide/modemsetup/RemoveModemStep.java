/*
 * Entry to the removal branch, reached when the modem on the noted COM port is not the standard
 * type: the user selects and removes it, then goes to INSTR_WIN_VISTA_MODEM_3D.
 */
package app.guide.modemsetup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class RemoveModemStep extends InstructionStep {
	public static final Screen instance = new RemoveModemStep();
	
	public RemoveModemStep() {
		super("3. Set Up Modem", "3c. Remove incorrect modem",
				"a. Click to select the modem that is \"Attached To\" the COM port that you wrote down earlier\nb. Click \"Remove\"",
				"instr/winv/winv_modem_3c.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_MODEM_3D;
	}
}
