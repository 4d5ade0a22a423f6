/*
 * Shows one instruction screen asking the user to confirm the browser's download prompt. It has a
 * single forward action and no skip button or send hook.
 */
package instructions2;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class ConfirmDownload4i extends InstructionStep {
	public static final Screen INSTANCE = new ConfirmDownload4i();

	public ConfirmDownload4i() {
		super("2. Setup Client App", "4i. Confirm \"download\"",
				"You may be asked to confirm that you really want to download this type of file. Tap \"OK\" or \"Accept\" or \"Download\" or whatever button there is to confirm the download.",
				"instr/android/fire_app_4i.png");
	}

	@Override
	protected GuidePage getNextAction() {
		// 4j follows. 4h's "Next" is what leads here.
		return GuidePage.INSTR_ANDROID_APP_4J;
	}
}
