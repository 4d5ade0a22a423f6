/*
 * Step 4 of the wizard, which explains that the Windows test dial fails because the service was
 * stopped earlier and has the user set up the connection anyway, then moves on to
 * INSTR_WIN_7_DIAL_5.
 */
package instructions.dialup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class Win7DialFinishSetup extends InstructionStep
{
	public static final Screen INSTANCE = new Win7DialFinishSetup();
	
	public Win7DialFinishSetup()
	{
		super(	"4. Create Connection",
				"4. Finish connection setup",
				"Next, Windows will try to get you online, which should fail with an error since I turned off the tethering service temporarily so you can see how to establish the connection yourself rather than being distracted with already being online now. ;)\nClick \"Set up the connection anyway\".",
				"instr/win7/win7_dial_4.png"
			);
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_DIAL_5;
	}
}
