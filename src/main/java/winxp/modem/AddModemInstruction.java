/*
 * Asks the user to click Add in the modem list, which is a fixed step of the modem section. Next
 * then leads to modem step 5.
 */
package winxp.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class AddModemInstruction extends InstructionStep {
	
	static final public Screen INSTANCE = new AddModemInstruction();
	
	public AddModemInstruction() {
		super("3. Set Up Modem", 
				"4. Add modem", 
				"Click \"Add...\"",
				"instr/winxp/winxp_modem_4.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_XP_MODEM_5;
	}

}
