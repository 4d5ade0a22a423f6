package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

/**
 * Step 4f branches instead of resending. "Next" (4g) is the no-JavaScript path, and "Skip" (4h)
 * goes straight to saving once the page loads. This screen has no onSkip, so no send happens
 * here.
 */
public class CheckJavaScript4f extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new CheckJavaScript4f();

	public CheckJavaScript4f() {
		super("2. Setup Client App", "4f. Check for JavaScript",
				"If the file was opened in a browser that doesn't support JavaScript (like HTMLViewer, which often is the only app registered to handle html files and, thus, may have been chosen automatically to open the file), you should see an error message asking you to open the file in a browser with JavaScript enabled. In that case, tap \"Next\" below on this device.\n\n"
						+ "If, instead, you see a page with the SecureTether Client Icon (blue 'networked' globe with green shield) or a different error, tap \"Skip\" below.",
				"Skip", "Next", "instr/android/fire_app_4f.png");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_4G;
	}

	@Override
	protected GuidePage skipStep() {
		// The JavaScript-capable path skips the link-copy step 4g.
		return GuidePage.INSTR_ANDROID_APP_4H;
	}
}
