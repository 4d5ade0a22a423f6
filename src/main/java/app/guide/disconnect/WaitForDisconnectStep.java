/*
 * Disconnect-guide screen telling the user to wait out the Windows hang-up, which can take up to
 * 30 seconds, before reconnecting.
 */
package app.guide.disconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class WaitForDisconnectStep extends InstructionStep {
	public static final Screen instance = new WaitForDisconnectStep();
	
	public WaitForDisconnectStep() {
		super("Disconnect", "2. Wait for disconnect",
				"Windows will now \"hang up\" the connection, which can take up to 30s. You can only reconnect after this process is done. " +
				"When it completes, click \"Close\".\nTap \"Next\" below to reconnect.",
				"instr/winv/winv_disconnect_3.png");
	}

	/**
	 * Next loops back to INSTR_WIN_VISTA_CONNECT_1, so the guide cycles from disconnect back to
	 * connect.
	 */
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_CONNECT_1;
	}	
}
