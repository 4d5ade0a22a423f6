/*
 * Lets the user choose how to disconnect: with a desktop icon, or by hand through the network
 * menu. The button labels "Icon" and "Next" match the pages that skipStep and nextStep return.
 */
package app.win7.disconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class DisconnectChooseMethodStep extends InstructionStepWithSkip
{
	public static final Screen INSTANCE = new DisconnectChooseMethodStep();
	
	public DisconnectChooseMethodStep()
	{
		// Uses the first connect-step image rather than a disconnect image.
		super("Disconnect", "1. Choose disconnect method", "If you have created icons for connecting and disconnecting on your desktop," +
				" tap \"Icon\" below. Otherwise, tap \"Next\" below.", "Icon", "Next",
				"instr/win7/win7_connect_1.jpg");
	}

	
	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_WIN_7_DISCONNECT_SCRIPT_1;
	}
	
	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_WIN_7_DISCONNECT_2;
	}
}
