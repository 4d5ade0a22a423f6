/*
 * Branch for disconnecting: "Icon" (skipStep) leads to the disconnect-script pages for users with
 * desktop icons, "Next" (nextStep) to manual disconnect through the network tray.
 */
package norrirex;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class ChooseDisconnectMethodStep extends InstructionStepWithSkip {
	public static final Screen instance = new ChooseDisconnectMethodStep();
	
	/**
	 * The image path reuses the connect screen's picture rather than a disconnect one.
	 */
	public ChooseDisconnectMethodStep() { super(
		"Disconnect", "1. Choose disconnect method",
		  "If you have created icons for connecting and disconnecting "
		+ "on your desktop, tap \"Icon\" below. Otherwise, tap \"Next\" below.",
		"Icon", "Next",
		"instr/win8/win8_connect_1.jpg");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_8_DISCONNECT_SCRIPT_1;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_8_DISCONNECT_2;
	}
}
