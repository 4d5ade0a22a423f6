/*
 * Screen labeled "1. Open Utilities": three lettered steps through Finder to the Utilities folder
 * under Applications. Next goes to INSTR_MAC_MOLT_PPP_2.
 */
package app.valrevia.ppp;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

/**
 * Instructions on how to open the Utilities-folder on Mac OS
 *
 */

public class MacPppOpenUtilitiesStep extends InstructionStep {
	/**
	 * Shared instance built when the class loads; the public constructor still allows more to be
	 * made.
	 */
	public static final Screen instance = new MacPppOpenUtilitiesStep();
	
	public MacPppOpenUtilitiesStep() {
		super("2. Setup PPP", "1. Open Utilities",
				"a. Open Finder by Clicking on the Finder icon (usually the left-most one) in the dock at the bottom of your screen\n" + 
				"b. Click on \"Applications\"\n" +
				"c. Double-Click on \"Utilities\" (towards the end of the list)",
				"instr/mac_molt/mac_molt_ppp_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_PPP_2;
	}
}
