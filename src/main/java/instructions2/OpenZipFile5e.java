/*
 * Shows the last screen of the ZIP route, where the user tries to extract and launch the app from
 * the received archive. The screen has no send hook. "Fail" moves on to step 6, and "Next" goes to
 * step 7.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class OpenZipFile5e extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new OpenZipFile5e();

	public OpenZipFile5e() {
		super("2. Setup Client App", "5e. Open SecureTetherClientV2.zip",
				"Tap on \"SecureTetherClientV2.zip\" to open the file. If it's called \"SecureTetherClientV2-1.zip\", or with some other number after the dash, that's fine, too.\n"
						+ "Now, if we're lucky, some tool will automatically open or be offered to you for opening that allows you to extract and open SecureTetherClientV2.apk from inside the ZIP file, but since this could be any tool, I can't give you any further details about it here (but feel free to tap \"Help!\" below and I will try to assist you). If you manage to save the contained SecureTetherClientV2.apk and launch it, tap \"Next\" below on this device.\n"
						+ "If you can't get it to work, tap \"Fail\" below on this device to try one last way to send the file.",
				"Fail", "Next", "instr/android/fire_app_5e.png");
	}

	@Override
	protected GuidePage nextStep() {
		// Step 7 is also the "Next" target of 4j and 6d.
		return GuidePage.INSTR_ANDROID_APP_7;
	}

	@Override
	protected GuidePage skipStep() {
		// Only moves to step 6; no file is sent from this screen.
		return GuidePage.INSTR_ANDROID_APP_6;
	}
}
