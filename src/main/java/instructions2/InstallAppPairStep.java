/*
 * Shows step 10b, where the user picks this device in the client app's list; Next leads to the
 * connection guide, and the Pair path leads to page AC.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

public class InstallAppPairStep extends InstructionStepWithSkip {

	public static final Screen INSTANCE = new InstallAppPairStep();

	public InstallAppPairStep() {
		super("2. Setup Client App", "10b. Install app",
				"a. Find THIS device " + LabelBuilder.buildLabel("(probably called \"", "\") ",
						"") + "in the list and select it.\n" +
				"b. Tap \"OK\".\n" +
				"If you do not see this device in the list, tap \"Cancel\" and then tap \"Pair\" below on this device " +
				"to make sure the devices are paired.",
				"Pair", "Next", "instr/android/fire_app_Ab.png");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_CONNECT_2;
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_ANDROID_APP_AC;
	}
}
