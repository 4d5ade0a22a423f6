/*
 * Defines the page that asks whether pppd rejected the port as an unrecognized option. "Port" goes
 * to CONNECT_9B, and "Next" moves on to CONNECT_A, continuing the chain of error checks.
 */
package syvara;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

public class UnrecognizedOptionStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new UnrecognizedOptionStep();

    public UnrecognizedOptionStep() {
		// The LabelBuilder port hint is evaluated here only once, when INSTANCE is built.
		super("Connect",
				"9. Identify error",
				"If it says \"unrecognized option '/dev/tty.MyPhone-SecureTetherSPP' \" " +
				"where \"/dev/tty.MyPhone-SecureTetherSPP\" is replaced with the port you wrote down during setup" +
				LabelBuilder.buildLabel(" (probably \"/dev/tty.", "-SecureTetherSPP\"), ", ", ") +
				"tap \"Port\" below. Otherwise, tap \"Next\" below.",
				"Port",
				"Next",
				"instr/mac_siel/mac_siel_connect_9.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_9B;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_A;
	}
}
