/*
 * First step of the dial-up wizard: it walks the user through Control Panel to "Set up a dial-up
 * connection" and then goes to INSTR_WIN_7_DIAL_2, with no effect on Bluetooth or the service.
 */
package instructions.dialup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class Win7DialNewConnection extends InstructionStep
{
	public static final Screen INSTANCE = new Win7DialNewConnection();
	
	public Win7DialNewConnection()
	{
		super(	"4. Create Connection",
				"1. Start new connection setup",
				"a. Click on the start button\nb. Click on \"Control Panel\" in the start menu\nc. Click on search box (\"Search Control Panel\") in top right corner of window and type \"dial\" (without quotes)\nd. Under \"Network and Sharing Center\", click on \"Set up a dial-up connection\"",
				"instr/win7/win7_dial_1.jpg"
			);
	}
	
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_DIAL_2;
	}
}
