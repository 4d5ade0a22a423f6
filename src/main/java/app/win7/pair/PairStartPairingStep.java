/*
 * Tells the user to click "Add a device" above the Devices list. getNextAction returns PAIR_4,
 * where the phone is picked from the search results.
 */
package app.win7.pair;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class PairStartPairingStep extends InstructionStep
{
	public static final Screen INSTANCE = new PairStartPairingStep();
	
	public PairStartPairingStep()
	{
		super("1. Pair Devices", "3. Start pairing process", "Click on \"Add a device\" above the \"Devices\" list", 
				"instr/win7/win7_pair_3.jpg");
	}
	
	
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_PAIR_4;
	}
}
