/*
 * Asks the user to turn off modem auto-detection in the Add wizard so the model can be picked by
 * hand. Next leads to the following select-modem step.
 */
package winxp.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DontDetectModemInstruction extends InstructionStep {
	
	static final public Screen INSTANCE = new DontDetectModemInstruction();
	
	public DontDetectModemInstruction() {
		super("3. Set Up Modem", 
				"5. Don't detect modem", 
				"a. Click on box as needed to check \"Don't detect my modem; I will select it from a list.\"\n"+
				"b. Click \"Next >\"",
				"instr/winxp/winxp_modem_5.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_XP_MODEM_6;
	}

}
