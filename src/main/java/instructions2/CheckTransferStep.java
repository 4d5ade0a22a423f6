/*
 * Shows step 3b, the branch point after the direct APK send, where the user reports whether the
 * other device showed a transfer prompt; the retry paths of steps 3c, 3d and 3e also return here.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class CheckTransferStep extends InstructionStepWithSkip {

	public static final Screen INSTANCE = new CheckTransferStep();

	public CheckTransferStep() {
		super("2. Setup Client App", "3b. Check transfer",
				"If the transfer is working, your other device will pop up a message saying that you need to accept " +
				"the transfer. In that case, bring up the notification tray by swiping down from the top edge of your " +
				"device, tap on the incoming file transfer, and tap \"Next\" below on this device.\n" +
				"\n" +
				"If the transfer is not working, this device will pop up a message saying that the file wasn't sent, " +
				"and your other device will likely do nothing. In that case, tap \"Fail\" below on this device and " +
				"we'll try a couple of tricks to get it to work anyways.",
				"Fail", "Next", "instr/android/fire_app_3b.jpg");
	}

	@Override
	protected GuidePage nextStep() {
		// A working transfer continues with accepting the file at 3c.
		return GuidePage.INSTR_ANDROID_APP_3C;
	}

	@Override
	protected GuidePage skipStep() {
		// A failed transfer leaves the direct send for the workaround steps starting at page 4.
		return GuidePage.INSTR_ANDROID_APP_4;
	}
}
