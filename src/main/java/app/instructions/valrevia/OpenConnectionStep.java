/*
 * Gives the pppd command the user types in Terminal to dial the phone's serial port, then moves to
 * verification at INSTR_MAC_MOLT_CONNECT_6. Several pages return to INSTR_MAC_MOLT_CONNECT_5 for a
 * retry: EnsureConnectionStep, EnsurePortStep, OtherErrorsStep and ReleaseBusyResourceStep.
 * ResizeTerminalStep also leads here on the first pass.
 */
package app.instructions.valrevia;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStep;

public class OpenConnectionStep extends InstructionStep {

	public static final Screen instance = new OpenConnectionStep();

	public OpenConnectionStep() {
		super("Connect", "5. Open connection",
		"In the Terminal window, type \"pppd user Default password 1 call securetether /dev/tty.MyPhone-SecureTetherSPP\" " +
		"(without quotes and no further spaces after the first slash (/)), " +
		"where \"/dev/tty.MyPhone-SecureTetherSPP\" is replaced with the port you wrote down during setup" +
		LabelBuilder.buildLabel(" (probably \"/dev/tty.", "-SecureTetherSPP\"). ", ". ") +
		"You can also replace \"Default\" with a username of your choice. It will be used to save your tethering " +
		"settings like traffic filters and port forwards. " +
		"Press the [enter] key and tap \"Next\" below.",
		"instr/mac_molt/mac_molt_connect_5.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_6;
	}
}
