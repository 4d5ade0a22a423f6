/*
 * Shows step 10, the first screen once the client app is open, where the user tells it which
 * paired Bluetooth device to connect to; its one exit is page AB.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class ConfigureAppStep extends InstructionStep {

	public static final Screen INSTANCE = new ConfigureAppStep();

	public ConfigureAppStep() {
		super("2. Setup Client App", "10. Configure app",
				"There's only one thing we must do to get the app configured: Tap \"Select device to connect to\" to " +
				"tell the client app which of your paired Bluetooth devices you want to connect to (this one!).",
				"instr/android/fire_app_A.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_ANDROID_APP_AB;
	}
}
