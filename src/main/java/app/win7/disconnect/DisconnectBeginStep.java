/*
 * Shows the manual way to disconnect: the user hangs up the connection from the Windows network
 * menu and then taps Next. getNextAction returns INSTR_WIN_7_CONNECT_2, so disconnecting leads
 * straight back into connecting.
 */
package app.win7.disconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DisconnectBeginStep extends InstructionStep
{
	public static final Screen INSTANCE = new DisconnectBeginStep();
	
	public DisconnectBeginStep()
	{
		super("Disconnect", "2. Begin disconnecting", "a. Click on the network icon in the bottom right corner (may look" +
				" like a monitor and network cable or a wifi symbol)\nb. In the pop-up menu, click on the connection you " +
				"created\nc. Click \"Disconnect\"\nWindows will now \"hang up\" the connection, which can" +
				" take up to 30s. You can only reconnect after this process is done.\nTap \"Next\" below to reconnect.", 
				"instr/win7/win7_disconnect_2.jpg");
	}
	
	
	@Override
	protected GuidePage getNextAction()
	{
		// The text says reconnecting works only after the hang-up finishes, which can take up to
		// 30s, but nothing here waits for it.
		return GuidePage.INSTR_WIN_7_CONNECT_2;
	}
}
