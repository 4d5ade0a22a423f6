/*
 * Defines the page that tells the user to reboot the Mac into Recovery Mode by holding command-R,
 * because System Integrity Protection blocks the chmod on pppd. Its one button leads to
 * CONNECT_AE.
 */
package syvara;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class RecoveryModeStep extends InstructionStep {
    public static final Screen INSTANCE = new RecoveryModeStep();

    public RecoveryModeStep() {
		super("Connect",
				"10d. Enter recovery",
				"This error means that Apple's System Integrity Protection is preventing you from giving yourself access " +
						"to pppd. So, we need to \"power up\" a little to execute the \"chmod\"-command anyways, by running it " +
						"from the Terminal inside your Mac's Recovery Mode. Turn your Mac off and back on, holding down the " +
						"[command] and [r] keys immediately when it turns on until you get asked to pick a language " +
						"(select English and click the arrow button). If your Mac boots normally instead, reboot again, starting " +
						"to hold down [command]-[r] earlier. If you can't get it to work, tap \"Help!\" below to contact me " +
						"for support.",
				"instr/mac_siel/mac_siel_connect_ad.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		// RecoveryTerminalStep then returns CONNECT_AF, so these pages form a fixed chain with no
		// branch between them.
		return GuidePage.INSTR_MAC_SIEL_CONNECT_AE;
	}
}
