/*
 * Defines the page that gives the pppd command for dialing the phone's serial port, with a port
 * hint from LabelBuilder. Its only button leads to CONNECT_6, which StartConnectScriptStep also
 * targets, so the manual route and the script route rejoin there.
 */
package syvara;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;
import app.instr.ui.LabelBuilder;

public class OpenConnectionStep extends InstructionStep {
    public static final Screen INSTANCE = new OpenConnectionStep();

    public OpenConnectionStep() {
		// The text is built once when INSTANCE is created at class load, so the LabelBuilder hint
		// it contains does not change afterwards.
		super("Connect",
				"5. Open connection",
				"In the Terminal window, type \"pppd user Default password 1 call securetether /dev/tty.MyPhone-SecureTetherSPP\" " +
						"(without quotes and no further spaces after the first slash (/)), where \"/dev/tty.MyPhone-SecureTetherSPP\" " +
						"is replaced with the port you wrote down during setup" +
						LabelBuilder.buildLabel(" (probably \"/dev/tty.", "-SecureTetherSPP\"). ", ". ") +
						"You can also replace \"Default\" with a username of your choice. It will be used to save your tethering " +
						"settings like traffic filters and port forwards. Press the [enter] key and tap \"Next\" below.",
				"instr/mac_siel/mac_siel_connect_5.png");
	}

	@Override
	protected GuidePage getNextAction() {
		// There is no separate button for a typo here; a wrong command is handled from the pages
		// reached after CONNECT_6.
		return GuidePage.INSTR_MAC_SIEL_CONNECT_6;
	}
}
