/*
 * Manual disconnect screen using the Windows network tray; Next returns INSTR_WIN_8_CONNECT_2, the
 * same page the close-setup screen leads to, so the guide loops back to connecting.
 */
package norrirex;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class BeginDisconnectStep extends InstructionStep {
	public static final Screen instance = new BeginDisconnectStep();
	
	/**
	 * The text warns that hanging up takes up to 30 s; nothing here waits, so the user has to hold
	 * off before tapping Next.
	 */
	public BeginDisconnectStep() { super(
		"Disconnect", "2. Begin disconnecting",
		  "a. Click on the network icon in the bottom right corner (may look like "
		+ "a monitor and network cable or a wifi symbol)\n"
		+ "b. In the \"Networks\" tray, click on the connection you created\n"
		+ "c. Click \"Disconnect\"\n"
		+ "Windows will now \"hang up\" the connection, which can take up to 30s. "
		+ "You can only reconnect after this process is done.\n"
		+ "Tap \"Next\" below to reconnect.",
		"instr/win8/win8_disconnect_2.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_8_CONNECT_2;
	}
}
