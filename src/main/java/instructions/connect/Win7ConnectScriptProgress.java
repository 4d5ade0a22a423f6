/*
 * Step 3 of the scripted connect. "Error" goes to INSTR_WIN_7_CONNECT_SCRIPT_3 to identify the
 * error, and "Next" treats the connection as made and opens INSTR_WIN_7_MANAGE. Neither choice
 * touches Bluetooth or the service.
 */
package instructions.connect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class Win7ConnectScriptProgress extends InstructionStepWithSkip
{
	public static final Screen INSTANCE = new Win7ConnectScriptProgress();
	
	public Win7ConnectScriptProgress()
	{
		super(	"Connect",
				"3. Connect",
				"A window displaying the connection progress will show up. If it just goes away after a while, tap \"Next\" below (you are now online). If it stays open and displays an error, tap \"Error\" below.",
				"Error",
				"Next",
				"instr/win7/win7_connect_script_2.png"
			);
	}

	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_WIN_7_CONNECT_SCRIPT_3;
	}

	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_WIN_7_MANAGE;
	}
}
