/*
 * Defines the page for the script-icon route: the user double-clicks the connect icon, which opens
 * Terminal and runs the connect command. The single button then goes to CONNECT_6, where
 * OpenConnectionStep's manual route also leads.
 */
package syvara;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class StartConnectScriptStep extends InstructionStep {
    public static final Screen INSTANCE = new StartConnectScriptStep();

    public StartConnectScriptStep() {
		super("Connect",
				"2. Start connect script",
				"Double-click on the connect icon to open up the Terminal and execute the connect command. If the Terminal does not " +
						"open or the command doesn't get executed, please click Help! below to contact me for support.",
				"instr/mac_siel/mac_siel_connect_script_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_6;
	}
}
