/*
 * Step 6 of the scripted connect flow, reached after errors other than 623 and 633. Its single
 * "797" action leads to INSTR_WIN_7_CONNECT_SCRIPT_5B, and the text sends any other error to Help.
 */
package instructions.connect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class Win7ConnectScriptIdentify797 extends InstructionStep
{
	public static final Screen INSTANCE = new Win7ConnectScriptIdentify797();
	
	public Win7ConnectScriptIdentify797()
	{
		super(	"Connect",
				"6. Identify error",
				"If it shows \"Remote Access error 797\", tap \"797\" below. Otherwise, tap \"Help!\" below to contact me for support (please include your error number).",
				"797",
				"instr/win7/win7_connect_script_5.png"
			);
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_CONNECT_SCRIPT_5B;
	}
}
