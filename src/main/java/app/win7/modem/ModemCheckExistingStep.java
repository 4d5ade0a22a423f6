/*
 * Branch point on the Modems tab: the user says whether a modem is already attached to the COM
 * port noted earlier. "Yes" goes through skipStep to MODEM_3B, which checks the modem type. "No"
 * goes through nextStep straight to adding a modem (MODEM_4).
 */
package app.win7.modem;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class ModemCheckExistingStep extends InstructionStepWithSkip
{
	public static final Screen INSTANCE = new ModemCheckExistingStep();
	
	public ModemCheckExistingStep()
	{
		super("3. Set Up Modem", "3. Check for existing modem", "Click on the \"Modems\" tab to see the" +
				" list of installed modems. If there is an entry in the list that is \"Attached To\" the COM port " +
				"that you wrote down earlier, tap \"Yes\" below. Otherwise tap \"No\" below.", "Yes", "No", 
				"instr/win7/win7_modem_3.png");
	}
	

	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_WIN_7_MODEM_3B;
	}
	
	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_WIN_7_MODEM_4;
	}
}
