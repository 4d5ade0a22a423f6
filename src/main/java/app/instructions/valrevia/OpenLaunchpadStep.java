/*
 * Second step of the manual path, reached by Next on the first connect page. It tells the user to
 * open Launchpad's Other folder, then goes to INSTR_MAC_MOLT_CONNECT_3.
 */
package app.instructions.valrevia;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class OpenLaunchpadStep extends InstructionStep {

	public static final Screen instance = new OpenLaunchpadStep();

	public OpenLaunchpadStep() {
		super("Connect", "2. Open Launchpad",
		"a. Click on the Launchpad icon (rocket) in the dock at the bottom of your screen\n" +
		"b. Click on \"Other\"",
		"instr/mac_molt/mac_molt_ppp_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_3;
	}
}
