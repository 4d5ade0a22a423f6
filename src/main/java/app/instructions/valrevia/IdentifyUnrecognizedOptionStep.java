/*
 * Third error check in the chain. Port sends users whose pppd output reports an unrecognized
 * option for the port to INSTR_MAC_MOLT_CONNECT_9B to check that the port exists. Next falls
 * through to INSTR_MAC_MOLT_CONNECT_A for any other error. Unlike steps 7 and 8, neither button
 * touches Bluetooth or the service.
 */
package app.instructions.valrevia;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

public class IdentifyUnrecognizedOptionStep extends InstructionStepWithSkip {

	public static final Screen instance = new IdentifyUnrecognizedOptionStep();

	public IdentifyUnrecognizedOptionStep() {
		super("Connect", "9. Identify error",
		"If it says \"unrecognized option '/dev/tty.MyPhone-SecureTetherSPP' \" " +
		"where \"/dev/tty.MyPhone-SecureTetherSPP\" is replaced with the port you wrote down during setup" +
		LabelBuilder.buildLabel(" (probably \"/dev/tty.", "-SecureTetherSPP\"), ", ", ") +
		"tap \"Port\" below. Otherwise, tap \"Next\" below.",
		"Port", "Next", "instr/mac_molt/mac_molt_connect_9.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_9B;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_A;
	}
}
