/*
 * Applies when the modem on the noted COM port is not the standard model. The user removes it, and
 * Next leads to 3d to approve the deletion.
 */
package winxp.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class RemoveIncorrectModemInstruction extends InstructionStep {
	
	static final public Screen INSTANCE = new RemoveIncorrectModemInstruction();
	
	public RemoveIncorrectModemInstruction() {
		super("3. Set Up Modem", 
				"3c. Remove incorrect modem", 
				"a. Click to select the modem that is \"Attached To\" the "+
				"COM port that you wrote down earlier\n"+
				"b. Click \"Remove\"",
				"instr/winxp/winxp_modem_3c.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_XP_MODEM_3D;
	}

}
