/*
 * Disconnect-guide screen for the Start-menu route: the user selects the created connection under
 * "Connect To" and presses Disconnect, and the guide then continues to
 * INSTR_WIN_VISTA_DISCONNECT_3.
 */
package app.guide.disconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class BeginDisconnectStep extends InstructionStep {
	public static final Screen instance = new BeginDisconnectStep();
	
	public BeginDisconnectStep() {
		super("Disconnect", "2. Begin disconnecting",
				"a. Click on the start button\nb. Click on \"Connect To\" in the start menu\nc. Click on the connection you created to highlight it\nd. Click \"Disconnect\"",
				"instr/winv/winv_disconnect_2.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_DISCONNECT_3;
	}	
}
