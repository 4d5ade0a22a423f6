/*
 * First disconnect screen, a two-way choice between the desktop shortcut route and the Start-menu
 * route.
 */
package app.guide.disconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class ChooseDisconnectMethodStep extends InstructionStepWithSkip {
	public static final Screen instance = new ChooseDisconnectMethodStep();
	
	public ChooseDisconnectMethodStep() {
		super("Disconnect", "1. Choose disconnect method",
				"If you have created a shortcut icon for the connection on your desktop, tap \"Icon\" below. Otherwise, tap \"Next\" below.",
				"Icon", "Next", "instr/winv/winv_connect_1.jpg");
	}
	
	/**
	 * Target for the shortcut case described in the text, which sends the user to the
	 * DISCONNECT_SCRIPT pages instead of the Start-menu steps.
	 */
	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_VISTA_DISCONNECT_SCRIPT_1;
	}
	
	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_VISTA_DISCONNECT_2;
	}
}
