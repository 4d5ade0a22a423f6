/*
 * Ends modem setup: the user writes down the exact modem name, including any "#n" suffix that
 * tells modems of the same type apart. getNextAction returns DIAL_1, which hands over to the dial
 * steps.
 */
package app.win7.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ModemWriteDownNameStep extends InstructionStep
{
	public static final Screen INSTANCE = new ModemWriteDownNameStep();
	
	public ModemWriteDownNameStep()
	{
		super("3. Set Up Modem", "9. Write down modem name", "a. Write down the exact name assigned to the modem \"Attached To\"" +
				" the COM port that you wrote down earlier, especially any number (\"#2\", \"#3\"," +
				" ...) assigned to it in case there are other modems of the same type\nb. Click \"OK\"", 
				"instr/win7/win7_modem_9.png");
	}
	
	
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_DIAL_1;
	}
}
