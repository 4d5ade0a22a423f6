/*
 * Defines the page that tells the user to open Terminal from the Recovery Mode Utilities menu,
 * then moves on to CONNECT_AF.
 */
package syvara;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class RecoveryTerminalStep extends InstructionStep {
    public static final Screen INSTANCE = new RecoveryTerminalStep();

    public RecoveryTerminalStep() {
		super("Connect",
				"10e. Open Terminal",
				"In Recovery Mode, click on the \"Utilities\" menu at the top and click \"Terminal\".",
				"instr/mac_siel/mac_siel_connect_ae.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_AF;
	}
}
