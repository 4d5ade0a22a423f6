/*
 * Shows step 1 of client setup, explaining why a client app is needed and that a Bluetooth
 * transfer may be blocked; Next starts the install path at page 2, and Skip, for an app already
 * installed, goes to page A.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep2Screen;

public class RequirementsStep extends InstructionStep2Screen {

	public static final Screen INSTANCE = new RequirementsStep();

	public RequirementsStep() {
		// Passes title, heading and body only, with no image or button labels, unlike
		// SendAppDirectlyStep, which uses the same base with labels.
		super("2. Setup Client App", "1. Requirements (Please read!)",
				"Since Android does not have the built-in ability to connect to the Internet over Bluetooth, we need to " +
				"install a small (under 0.5MB) client app on your other device.\n" +
				"\n" +
				"Due to API limitations, this client app requires Android v4.0.1 (Ice Cream Sandwich) or newer on " +
				"your other device.\n" +
				"\n" +
				"If you don't have a temporary Internet connection available on your other device right now, we can " +
				"try to send the client app to your other device over Bluetooth. Unfortunately, the ability to send " +
				"apps over Bluetooth is blocked for security reasons on many Android devices. If your device blocks " +
				"the transfer, there are a couple of other tricks we will try to send it anyways, but there is a small " +
				"chance that none of them will work, in which case you will need to find a different, temporary " +
				"Internet connection for your other device to download the client app.\n" +
				"\n" +
				"Tap \"Next\" below on this device to begin installing the app or, if you already have the " +
				"SecureTether Client app installed, open the app and tap \"Skip\" below on this device.");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_2;
	}

	@Override
	protected GuidePage skipStep() {
		// Page A is also where LaunchAppStep and InstallFromPlayStoreStep's skip lead.
		return GuidePage.INSTR_ANDROID_APP_A;
	}
}
