/*
 * Shows step 8b, the first half of the workaround for a greyed-out Install button: the user leaves
 * the installer for the Settings app, and the single exit goes to page 8C, where they come back.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class EnterSettingsStep extends InstructionStep {

	public static final Screen INSTANCE = new EnterSettingsStep();

	public EnterSettingsStep() {
		super("2. Setup Client App", "8b. Enter settings",
				"All we need to do is go to some other activity and come back to this one. The easiest way to do this " +
				"is to swipe down on your device to open the notification tray and then tapping on the cog wheel to " +
				"open the \"Settings\" app.",
				"instr/android/fire_app_8b.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_ANDROID_APP_8C;
	}
}
