/*
 * Shows step 8c, the second half of the greyed-out Install workaround: returning from Settings to
 * the installer is expected to re-enable Install, and the single exit loops back to install step 8
 * so the user can try again.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class GoBackStep extends InstructionStep {

	public static final Screen INSTANCE = new GoBackStep();

	public GoBackStep() {
		super("2. Setup Client App", "8c. Go back",
				"And then, without doing anything in the settings, simply click the back button (triangle, or curved " +
				"arrow) to get back to the installation activity and hopefully, the " +
				"\"Install\" button is now enabled. If not, please tap \"Help!\" below " +
				"and I will help you find other ways to get the button to turn on.",
				"instr/android/fire_app_8c.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_ANDROID_APP_8;
	}
}
