/*
 * Covers the optional Location Information dialog that may open with Phone and Modem Options.
 * Whether or not the dialog appeared, Next continues to step 3, the check for an existing modem.
 */
package winxp.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemSettingsInstruction extends InstructionStep {
	
	static final public Screen INSTANCE = new ModemSettingsInstruction();
	
	public ModemSettingsInstruction() {
		super("3. Set Up Modem", 
				"2. Open phone and modem settings", 
				"A window titled \"Location Information\" may show up next (if not, tap \"Next\" below), if so:\n"+
				"a. Click on textbox to enter at least your area code\n"+
				"b. Click \"OK\"",
				"instr/winxp/winxp_modem_2.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_XP_MODEM_3;
	}

}
