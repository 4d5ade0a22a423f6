/*
 * Has the user pick the standard 33600 bps model from the manual list enabled in step 5. This is
 * the name that step 3b checks for, and Next goes on to port selection.
 */
package winxp.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class SelectModemInstruction extends InstructionStep {
	
	static final public Screen INSTANCE = new SelectModemInstruction();

	public SelectModemInstruction() {
		super("3. Set Up Modem", 
				"6. Select modem", 
				"a. Scroll all the way down the \"Models\" list\n"+
				"b. Click on \"Standard 33600 bps Modem\" to highlight it (not 56000 modem; does not affect speed)\n"+
				"c. Click \"Next >\" (might take a few seconds to react)",
				"instr/winxp/winxp_modem_6.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_XP_MODEM_7;
	}

}
