/*
 * Decides whether the modem on the noted COM port can stay. If it is "Standard 33600 bps Modem"
 * with or without a "#x" suffix, "Yes" goes through skipStep to MODEM_9 and skips reinstalling.
 * "No" goes through nextStep to MODEM_3C to remove it.
 */
package app.win7.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class ModemCheckTypeStep extends InstructionStepWithSkip
{
	public static final Screen INSTANCE = new ModemCheckTypeStep();
	
	public ModemCheckTypeStep()
	{
		super("3. Set Up Modem", "3b. Check modem type", "If the name of the \"Modem\" that is \"Attached To\" the " +
				"COM port that you wrote down earlier is \"Standard 33600 bps Modem\" or \"Standard 33600 bps Modem " +
				"#x\" where 'x' is a number, tap \"Yes\" below. Otherwise tap \"No\" below.", "Yes", "No",
				"instr/win7/win7_modem_3b.png");
	}
	

	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_WIN_7_MODEM_9;
	}
	
	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_WIN_7_MODEM_3C;
	}
}
