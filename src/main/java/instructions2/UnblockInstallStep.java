/*
 * Shows step 7, shown after opening the APK, about a possible block on unknown-source installs:
 * Next, for users who hit the block and reached security settings, goes to 7b; Skip, when no block
 * appears, goes straight to install step 8.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class UnblockInstallStep extends InstructionStepWithSkip {

	public static final Screen INSTANCE = new UnblockInstallStep();

	public UnblockInstallStep() {
		super("2. Setup Client App", "7. Unblock install",
				"It is possible, that you will now get an error message saying that your device is set to block apps " +
				"from unknown sources. " +
				"If you don't get this error, tap \"Skip\" below on this device to continue.\n" +
				"If you do get the error, you need to go into your device's security settings to unblock unknown " +
				"sources. If there is a button labeled \"Settings\", tap it and it should take you right there. If " +
				"not, enter the \"Settings\" app just like before (either from the notification tray or from the app " +
				"list) and find the \"Security\" category. Once you are in the security settings, tap \"Next\" below " +
				"on this device.",
				"Skip", "Next", "instr/android/fire_app_7.png");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_7B;
	}

	@Override
	protected GuidePage skipStep() {
		// Both branches meet at step 8, since 7b's single exit also leads there.
		return GuidePage.INSTR_ANDROID_APP_8;
	}
}
