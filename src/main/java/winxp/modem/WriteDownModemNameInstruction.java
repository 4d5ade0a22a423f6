/*
 * Closes the modem section, which is reached both after a fresh install and when an existing
 * standard modem is kept. The user notes the exact name, including any #n suffix, and Next moves
 * on to the first dial-up step.
 */
package winxp.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class WriteDownModemNameInstruction extends InstructionStep {
	
	static final public Screen INSTANCE = new WriteDownModemNameInstruction();
	
	public WriteDownModemNameInstruction() {
		super("3. Set Up Modem", 
				"9. Write down modem name", 
				"a. Write down the exact name assigned to the modem \"Attached To\" the "+
				"COM port that you wrote down earlier, especially any number (\"#2\", \"#3\", ...) " +
				"assigned to it in case there are other modems of the same type\n" +
				"b. Click \"OK\"",
				"instr/winxp/winxp_modem_9.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_XP_DIAL_1;
	}

}
