/*
 * Shown once the user is connected: points them to the web UI, where they can watch and manage the
 * connection and, under Tools, set up desktop icons for connecting and disconnecting.
 * getNextAction returns INSTR_WIN_7_DISCONNECT_1, the start of disconnecting.
 */
package app.win7.manage;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ManageLaunchBrowserStep extends InstructionStep
{
	public static final Screen INSTANCE = new ManageLaunchBrowserStep();
	
	public ManageLaunchBrowserStep()
	{
		super("Manage Connection", "Launch browser", "Use your favorite browser to connect to " +
				"http://webui.example to monitor and manage your connection. If you click on \"Tools\", you " +
				"will find instructions to create icons on your desktop that allow you to connect and disconnect with " +
				"a single double-click. Tap \"Next\" below when you want to disconnect.", "instr/win7/win7_manage_1.png");
	}
	
	
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_DISCONNECT_1;
	}	
}
