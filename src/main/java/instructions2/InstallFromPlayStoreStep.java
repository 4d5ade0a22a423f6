/*
 * Shows step 2, offered when the other device can briefly get online: Next starts the Bluetooth
 * transfer chain at page 3, while Skip, for an app already installed from the store, jumps to page
 * A, the same target as LaunchAppStep's exit.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class InstallFromPlayStoreStep extends InstructionStepWithSkip {

	public static final Screen INSTANCE = new InstallFromPlayStoreStep();

	public InstallFromPlayStoreStep() {
		// Unlike its sibling skip steps, this passes no button labels, only title, heading, body
		// and image.
		super("2. Setup Client App", "2. Install from Play Store",
				"If you can easily get your other device online temporarily without using SecureTether, simply download " +
				"the \"SecureTether Client\" app from the Play Store. You can get there quickly from " +
				"http://client.appsite.example. If you managed to install the app that way, open it and simply tap " +
				"\"Skip\" below on this device.\n" +
				"\n" +
				"Otherwise, tap \"Next\" below on this device and we will try to send the app to your other device " +
				"over Bluetooth. Be warned, though: This will likely turn into a bit of an ugly battle with Android, " +
				"that we may not end up winning.",
				"instr/android/fire_app_2.jpg");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_3;
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_ANDROID_APP_A;
	}
}
