/*
 * Has the user let Windows generate the passkey and finish the wizard, and warns that the pairing
 * request appears in the Android notification tray. Next goes to step 7 to check that pairing
 * worked.
 */
package winxp.pairing;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ChoosePasskeyInstruction extends InstructionStep {
	
	static final public Screen INSTANCE = new ChoosePasskeyInstruction();
	
	public ChoosePasskeyInstruction() {
		super("1. Pair Devices", 
				"6. Choose passkey", 
				"a. Click the circle as needed to select \"Choose a passkey for me\"\n"+
				"b. Click \"Next\" and follow the directions on your computer until you get back to the \"Devices\" list. \n"+
				"Keep an eye on your Android device's notification tray above for the pairing request.",
				"instr/winxp/winxp_pair_6.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_XP_PAIR_7;
	}

	
}
