/*
 * Defines a two-way instruction page that tells the user to make pppd setuid with chmod.
 * InstructionStepWithSkip receives the title, heading, body text, the "Error" and "Next" labels
 * that the text refers to, and an image asset path. It then reads skipStep and nextStep for where
 * each button goes.
 */
package syvara;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class AllowPppdStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new AllowPppdStep();

    public AllowPppdStep() {
		super("Connect",
				"10b. Allow access to pppd",
				"This error means that your user account is not currently allowed to run pppd. Type \"sudo chmod u+s /usr/sbin/pppd\" " +
						"(without quotes and with three spaces total, one after \"sudo\" and two surrounding \"u+s\") and press the [enter] " +
						"key. If you are asked for a password, enter the one you use to log into your Mac. If this command printed an " +
						"error (other than an incorrectly entered password), tap \"Error\" below. Otherwise, tap \"Next\" below to retry.",
				"Error",
				"Next",
				"instr/mac_siel/mac_siel_connect_ab.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_AC;
	}

	@Override
	protected GuidePage nextStep() {
		// "Next" loops back to CONNECT_5 to retry. OtherErrorsStep, PortNotFoundStep,
		// EnsureConnectionStep and ReleaseBusyStep send their retry there too.
		return GuidePage.INSTR_MAC_SIEL_CONNECT_5;
	}
}
