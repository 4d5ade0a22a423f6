/*
 * Step 2 of the scripted connect: the user double-clicks the connect icon, and the page always
 * moves on to INSTR_WIN_7_CONNECT_SCRIPT_2.
 */
package instructions.connect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class Win7ConnectScriptStart extends InstructionStep
{
	public static final Screen INSTANCE = new Win7ConnectScriptStart();
	
	public Win7ConnectScriptStart()
	{
		super(	"Connect",
				"2. Start connect script",
				"Double-click on the connect icon.",
				"instr/win7/win7_connect_script_1.jpg"
			);
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_CONNECT_SCRIPT_2;
	}
}
