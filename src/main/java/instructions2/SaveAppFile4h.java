/*
 * Shows the screen where the user saves the app from the loaded page. "Next" goes on to confirming
 * the download at 4i. "Fail" leaves route 4 for step 5. No send hook is defined.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class SaveAppFile4h extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new SaveAppFile4h();

	public SaveAppFile4h() {
		super("2. Setup Client App", "4h. Save app file",
				"If you see a page with the SecureTether Client icon (blue 'networked' globe with green shield), wait for the \"Unpacking file...\" step to complete and tap on the link that shows up and says \"Click here to save!\". If that worked, tap \"Next\" below on this device.\n"
						+ "If the page displays an error rather than \"Click here to save!\" or you never see the SecureTether Client icon, try copying the link from the address bar into a different browser, if you have. If you've tried all browsers and none worked, tap \"Fail\" below on this device to try two other ways to send the file (these have a smaller chance of working, though...).",
				"Fail", "Next", "instr/android/fire_app_4h.png");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_4I;
	}

	@Override
	protected GuidePage skipStep() {
		// This is the same fallback as 4j's "Fail", so a failed save at either step leads to step
		// 5.
		return GuidePage.INSTR_ANDROID_APP_5;
	}
}
