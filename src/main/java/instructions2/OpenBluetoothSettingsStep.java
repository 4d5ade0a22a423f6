/*
 * Shows step 10c, telling the user to open Bluetooth settings from the client app; its one exit
 * hands off to page 4 of the pairing guide.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class OpenBluetoothSettingsStep extends InstructionStep {

	public static final Screen INSTANCE = new OpenBluetoothSettingsStep();

	public OpenBluetoothSettingsStep() {
		super("2. Setup Client App", "10c. Open Bluetooth settings",
				"Tap \"Open settings to turn on Bluetooth and pair devices\".",
				"instr/android/fire_app_Ac.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_ANDROID_PAIR_4;
	}
}
