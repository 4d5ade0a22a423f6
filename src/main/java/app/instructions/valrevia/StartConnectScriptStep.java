/*
 * Script-path counterpart to steps 2 to 5. The user double-clicks the saved connect icon, and Next
 * jumps straight to verification at INSTR_MAC_MOLT_CONNECT_6, skipping the manual pppd page.
 */
package app.instructions.valrevia;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class StartConnectScriptStep extends InstructionStep {

	public static final Screen instance = new StartConnectScriptStep();

	public StartConnectScriptStep() {
		super("Connect", "2. Start connect script",
		"Double-click on the connect icon to open up the Terminal and execute the connect " +
		"command. If the Terminal does not open or the command doesn't get executed, please " +
		"click Help! below to contact me for support.",
		"instr/mac_molt/mac_molt_connect_script_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_6;
	}
}
