/*
 * Shows step 9, asking the user to open the freshly installed client app; its only exit is page A,
 * which the skip paths of steps 1 and 2 also reach.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class LaunchAppStep extends InstructionStep {

	public static final Screen INSTANCE = new LaunchAppStep();

	public LaunchAppStep() {
		super("2. Setup Client App", "9. Launch app",
				"Now that the app is finally installed, we can quickly configure it and finally get you online. " +
				"Tap \"Open\" to launch the SecureTether Client app.",
				"instr/android/fire_app_9.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_ANDROID_APP_A;
	}
}
