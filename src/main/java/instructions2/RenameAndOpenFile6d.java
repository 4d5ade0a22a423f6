/*
 * Shows the last renamed-file screen, where the user renames the received .apk2 back to .apk in a
 * file manager and installs it. It is built on the two-button base without an image and sends
 * nothing. "Next" leads to step 7, and "Fail" goes back to step 2.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep2Screen;

public class RenameAndOpenFile6d extends InstructionStep2Screen {
	public static final Screen INSTANCE = new RenameAndOpenFile6d();

	public RenameAndOpenFile6d() {
		super("2. Setup Client App", "6d. Rename and open file",
				"The next steps would be to open your file manager, find the downloaded SecureTetherClientV2.apk2, rename it to \"SecureTetherClientV2.apk\" (without the 2, and no quotes, of course), and to open it with the package installer. Unfortunately, since all file managers are different and there is no standard one, I can't provide any useful details here, but feel free to tap \"Help!\" below on this device to contact me and I will try to help you through it.\n"
						+ "If you were able to rename and open the file, tap \"Next\" below on this device.\n"
						+ "If you can't get it to work, tap \"Fail\" below. Your only chance at this point is to find some temporary internet connection for your other device somewhere.",
						"Fail", "Next");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_7;
	}

	@Override
	protected GuidePage skipStep() {
		// Step 2 is also 6a's "Fail" target, so either failure in the renamed-file route ends up
		// there.
		return GuidePage.INSTR_ANDROID_APP_2;
	}
}
