/*
 * Shows step 8, where the user taps Install on the other device; Next goes to step 9, while the
 * Gray path starts the two-screen workaround at 8b for a greyed-out button.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class InstallAppStep extends InstructionStepWithSkip {

	public static final Screen INSTANCE = new InstallAppStep();

	public InstallAppStep() {
		super("2. Setup Client App", "8. Install app",
				"Next, tap on \"Install\" to install the SecureTether Client app.\n" +
				"If the button is grayed out, we've just uncovered yet another bug in Android on your other device. " +
				"But no worries, there's a fix. Tap \"Gray\" below and we'll get the button enabled...",
				"Gray", "Next", "instr/android/fire_app_8.png");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_9;
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_ANDROID_APP_8B;
	}
}
