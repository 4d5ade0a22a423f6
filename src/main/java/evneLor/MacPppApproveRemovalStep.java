/*
 * Guide screen in the PPP setup that tells the user to click "Remove" and leads to the next step
 * when they tap Next.
 */
package evneLor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class MacPppApproveRemovalStep extends InstructionStep
{
	/*
	Title: Setup PPP
	Screen: 3f. Approve removal
	Contents:
	Click "Remove"
	*/
	public static final Screen instance = new MacPppApproveRemovalStep();

	public MacPppApproveRemovalStep()
	{
		super("2. Setup PPP", "3f. Approve removal",
			"Click \"Remove\"",
			"instr/mac_siel/mac_siel_ppp_3f.jpg");
	}

	@Override
	protected GuidePage getNextAction()
	{
		// Loops back to step 3C, so the removed device goes through finding and pairing again.
		return GuidePage.INSTR_MAC_SIEL_PPP_3C;
	}
}
