/*
 * Disconnect-by-icon screen asking for a double-click on the desktop icon; Next always goes to
 * INSTR_WIN_8_DISCONNECT_SCRIPT_2, with no side effect here.
 */
package rentator;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class StartDisconnectScriptStep extends InstructionStep {
	public static final Screen instance = new StartDisconnectScriptStep();
	
	public StartDisconnectScriptStep() { super(
		"Disconnect", "2. Start disconnect script",
		  "Double-click on the disconnect icon.",
		"instr/win8/win8_disconnect_script_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_8_DISCONNECT_SCRIPT_2;
	}
}
