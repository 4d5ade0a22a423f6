/*
 * Step 6b, shown for error 797 when the modem that the connection used is gone. Its only action
 * returns to INSTR_WIN_7_PAIR_1 so the whole setup is repeated from pairing onward.
 */
package instructions.connect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class Win7ReinstallModem extends InstructionStep
{
	public static final Screen INSTANCE = new Win7ReinstallModem();
	
	public Win7ReinstallModem()
	{
		super(	"Connect",
				"6b. Reinstall modem",
				"\"Error 797\" means that the modem that this connection was associated with is no longer available. Please go through the initial setup procedure one more time to fix the issue. To start, press any key (or close the window) and tap \"Next\" below.",
				"instr/win7/win7_connect_script_5.png"
			);
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_PAIR_1;
	}
}
