/*
 * Modem-setup screen telling the user to turn off Windows modem detection so the modem can be
 * picked by hand from a list; Next leads to INSTR_WIN_VISTA_MODEM_7.
 */
package app.guide.modemsetup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DontDetectModemStep extends InstructionStep {
	public static final Screen instance = new DontDetectModemStep();
	
	public DontDetectModemStep() {
		super("3. Set Up Modem", "6. Don't detect modem",
				"a. Click on box as needed to check \"Don't detect my modem; I will select it from a list.\"\nb. Click \"Next >\"",
				"instr/winv/winv_modem_6.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_MODEM_7;
	}
}
