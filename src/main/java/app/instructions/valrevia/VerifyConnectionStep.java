/*
 * Branch point after dialing, where the user checks the Terminal output for the primary DNS
 * address line. Next leaves the connect flow for the manage pages at INSTR_MAC_MOLT_MANAGE_1.
 * Error starts the error chain at INSTR_MAC_MOLT_CONNECT_7.
 */
package app.instructions.valrevia;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class VerifyConnectionStep extends InstructionStepWithSkip {

	public static final Screen instance = new VerifyConnectionStep();

	public VerifyConnectionStep() {
		super("Connect", "6. Verify connection",
		"Verify that after a little wait, you get a line that ends in " +
		"\"primary   DNS address 192.168.234.1\", which means you are online. " +
		"Keep the Terminal window open to stay connected (you may minimize it) and " +
		"tap \"Next\" below to monitor and manage the connection. " +
		"If you don't see \"primary   DNS address 192.168.234.1\" and instead get an error " +
		"message or nothing, tap \"Error\" below.",
		"Error", "Next", "instr/mac_molt/mac_molt_connect_6.jpg");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_7;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_MOLT_MANAGE_1;
	}
}
