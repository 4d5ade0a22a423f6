/*
 * Confirms in the wizard that the Android device is ready to be found, which depends on it being
 * made discoverable in step 3. Next goes to the device choice.
 */
package winxp.pairing;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ConfirmReadyInstruction extends InstructionStep {
	
	static final public Screen INSTANCE = new ConfirmReadyInstruction();
	
	public ConfirmReadyInstruction() {
		super("1. Pair Devices", 
				"4. Confirm ready", 
				"a. Click the box as needed to make sure \"My device is set up and " +
				"ready to be found\" is checked\n" +
				"b. Click \"Next\"",
				"instr/winxp/winxp_pair_4.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_XP_PAIR_5;
	}

}
