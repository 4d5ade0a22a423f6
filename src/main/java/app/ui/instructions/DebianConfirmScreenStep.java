package app.ui.instructions;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

/**
 * Tells the user to confirm the notice of the screen command, if one is shown.
 */
public class DebianConfirmScreenStep extends InstructionStep {

	public static final Screen INSTANCE = new DebianConfirmScreenStep();

	public DebianConfirmScreenStep() {
		// The page is shown even when screen was not run, so the text tells the user to just tap
		// Next.
		super("Connect", "3. Confirm screen notice", "If you ran the \"screen\" command, you might get a disclaimer for it. If so, press the [enter] key. Otherwise, just tap \"Next\" below.", "instr/debian_cli/linux_connect_3.png");
	}

	@Override
	protected GuidePage getNextAction() {
		// Step 3 leads to step 4, running pppd.
		return GuidePage.INSTR_DEBIAN_CONNECT_4;
	}

}
