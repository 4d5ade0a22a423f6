/*
 * Shows step 7b, asking the user to switch on installs from unknown sources; its single exit is
 * install step 8, which UnblockInstallStep's skip path also reaches.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class AllowUnknownSourcesStep extends InstructionStep {

	public static final Screen INSTANCE = new AllowUnknownSourcesStep();

	public AllowUnknownSourcesStep() {
		super("2. Setup Client App", "7b. Allow unknown sources",
				"Tap the button next to \"Apps from Unknown Sources\" to allow these and tap \"OK\" or \"Accept\" or " +
				"similar if you get a warning message.",
				"instr/android/fire_app_7b.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_ANDROID_APP_8;
	}
}
