package evneLor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

/**
 * Here "Pair" means the Mac lost the pairing, so the user jumps to pairing step 5; otherwise the
 * device is removed and paired again.
 */
public class MacPppCheckPairingStep extends InstructionStepWithSkip
{
	/*
	Title: Setup PPP
	Screen: 3d. Check pairing
	Contents:
	If you see a button saying "Pair" to the right of your device, tap "Pair" below.
	Otherwise, click "Next" below.
	*/
	public static final Screen instance = new MacPppCheckPairingStep();

	public MacPppCheckPairingStep()
	{
		super("2. Setup PPP", "3d. Check pairing",
			"If you see a button saying \"Pair\" to the right of your device, tap \"Pair\" below. " +
			"Otherwise, click \"Next\" below.",
			"Pair", "Next",
			"instr/mac_siel/mac_siel_ppp_3d.jpg");
	}

	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_MAC_SIEL_PAIR_5;
	}

	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_MAC_SIEL_PPP_3E;
	}
}
