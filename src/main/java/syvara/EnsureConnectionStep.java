/*
 * Defines a one-button page that explains a failed Bluetooth serial connection. InstructionStep
 * takes the title, heading, text and image path, and getNextAction sends the user back to
 * CONNECT_5 to retry.
 */
package syvara;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class EnsureConnectionStep extends InstructionStep {
    public static final Screen INSTANCE = new EnsureConnectionStep();

    public EnsureConnectionStep() {
		// This page does not itself touch Bluetooth or the service. The text's claim that both
		// were just started holds when the page is reached through BusyErrorStep's "Busy", whose
		// onSkip does both.
		super("Connect",
				"7b. Ensure connection",
				"This error usually means that your Mac was not able to connect to your Android device's Bluetooth serial port. " +
						"This can happen if either device's Bluetooth radio is off or if they are out of range (e.g. in different rooms) " +
						"or if the SecureTether service is not running. If this may have been the problem (I just made sure that " +
						"Bluetooth is enabled on your Android device and that the service is running), tap \"Next\" below to retry. " +
						"If that wasn't the issue, tap \"Help!\" below to contact me for support.",
				"instr/mac_siel/mac_siel_connect_7b.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_5;
	}
}
