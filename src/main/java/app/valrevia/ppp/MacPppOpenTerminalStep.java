/*
 * PPP setup screen telling the user to double-click Terminal. It adds a tip on recalling and
 * editing earlier commands with the arrow keys. Next goes to INSTR_MAC_MOLT_PPP_3.
 */
package app.valrevia.ppp;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

/**
 * Instructions on how to open the Terminal-app (with screenshot) on Mac OS
 *
 */

public class MacPppOpenTerminalStep extends InstructionStep {
	/**
	 * Built once at class load.
	 */
	public static final Screen instance = new MacPppOpenTerminalStep();
	
	public MacPppOpenTerminalStep() {
		super("2. Setup PPP", "2. Open Terminal",
				"Double-click on \"Terminal\". Useful tip about Terminal: You can bring back commands you entered previously with the up- and down-arrow keys. You can then move the cursor through the command with the left- and right-arrow keys to edit the command and press the [enter] key to execute the edited version.",
				"instr/mac_molt/mac_molt_ppp_2.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_PPP_3;
	}
}
