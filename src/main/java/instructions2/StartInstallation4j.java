/*
 * Shows the final screen of route 4, telling the user to open the downloaded file with the package
 * installer. "Next" goes to step 7, as 5e and 6d do. "Fail" goes to step 5, as 4h does. No send
 * hook is defined, so retrying in another browser relies on the guide's "Previous" button rather
 * than on code here.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class StartInstallation4j extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new StartInstallation4j();

	public StartInstallation4j() {
		super("2. Setup Client App", "4j. Start installation",
				"At this point, the file should be saved. But, again, it is possible that this step fails. If the download gets stuck for a long time, don't worry, it will fail and go away eventually (in half an hour or so), but this means that this browser wasn't able to save the file. If you have another browser you can try, copy the link from the address bar into the other browser and tap \"Previous\" twice below on this device to try again.\n"
						+ "If you've tried all browsers and none worked, tap \"Fail\" below on this device to try two other ways to send the file (these have a smaller chance of working, though...).\n"
						+ "If the download worked, open the downloaded file (either by clicking \"Open\", or by selecting it in your notifications bar, or by finding it in your regular web-downloads folder (which should be accessible via your browser's menu or from your app list)). If you are asked, which app to open the file with, select \"Package Installer\", or whatever other option is closest to that. Then, tap \"Next\" below.",
				"Fail", "Next", "instr/android/fire_app_4j.png");
	}

	@Override
	protected GuidePage nextStep() {
		// Step 7 is the success target that routes 4, 5 and 6 share.
		return GuidePage.INSTR_ANDROID_APP_7;
	}

	@Override
	protected GuidePage skipStep() {
		// Step 5 is where a failed save in route 4 leads, whether from here or from 4h.
		return GuidePage.INSTR_ANDROID_APP_5;
	}
}
