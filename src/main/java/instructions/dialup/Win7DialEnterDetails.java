/*
 * Step 3 of the connection wizard, where the user enters the number, password, user name and
 * connection name, then always goes to INSTR_WIN_7_DIAL_4. The connection name chosen here must
 * match the name in the connect script, or error 623 follows.
 */
package instructions.dialup;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class Win7DialEnterDetails extends InstructionStep
{
	public static final Screen INSTANCE = new Win7DialEnterDetails();
	
	public Win7DialEnterDetails()
	{
		super(	"4. Create Connection",
				"3. Enter connection details",
				"a. Fill out connection details: Phone number and password don't matter but can't be empty (put \"1\"), pick a user name (will be used to save your tethering settings like traffic filters and port forwards), check \"Remember this password\", and pick a connection name (what the connection will be called in Windows) and remember it\nb. Click \"Connect\"",
				"instr/win7/win7_dial_3.png"
			);
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_DIAL_4;
	}
}
