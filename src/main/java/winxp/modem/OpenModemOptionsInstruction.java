/*
 * Opens the modem section by guiding the user through the Start menu and Control Panel to Phone
 * and Modem Options. Next then moves to step 2.
 */
package winxp.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class OpenModemOptionsInstruction extends InstructionStep {
	
	static final public Screen INSTANCE = new OpenModemOptionsInstruction();
	
	public OpenModemOptionsInstruction() {
		// The Classic View hint is the same as in the Bluetooth devices step, since both steps
		// start from Control Panel.
		super("3. Set Up Modem", 
				"1. Open phone and modem options", 
				"a. Click on the start button.\n"+
				"b. Click on \"Control Panel\" in the start menu\n"+
				"c. Click on \"Switch to Classic View\" if needed "+
				"(you can switch back to category view with the same button later, if you prefer)\n"+
				"d. Double-click on \"Phone and Modem Options\"",
				"instr/winxp/winxp_modem_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_XP_MODEM_2;
	}

}
