/*
 * Tells the user to wait while the disconnect script hangs up. It warns against closing the
 * minimized helper window, because an interrupted hang-up may force a reboot. It also covers a
 * window that closes at once because the script names a connection Windows cannot find.
 */
package app.win7.disconnectscript;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DisconnectScriptWaitStep extends InstructionStep
{
	public static final Screen INSTANCE = new DisconnectScriptWaitStep();
	
	public DisconnectScriptWaitStep()
	{
		super("Disconnect", "2. Wait for disconnect", "Windows will now \"hang up\" the connection, which can" +
				" take up to 30s after which the window will close by itself. If this process is interrupted, Windows" +
				" may partially crash in a way that does not allow you to reconnect without rebooting. You may close " +
				"this window, but DO NOT close the other blank window that was opened minimized in the task-bar!" +
				" Tap \"Next\" below to reconnect.\nIf the window disappeared immediately and you are still connected," +
				" Windows could not find the connection named in the script file. Please use the \"Tools\" section of the " +
				"web ui to recreate the script files, paying close attention to the spelling of the connection name.", 
				"instr/win7/win7_disconnect_script_2.png");
	}
	
	
	/**
	 * The script path stays on scripts: the page after this one connects by script as well.
	 */
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_CONNECT_SCRIPT_1;
	}
}
