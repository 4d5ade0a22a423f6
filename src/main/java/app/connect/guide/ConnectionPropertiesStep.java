/*
 * Single-action page asking the user to open the connection's properties; getNextAction returns
 * the page for disabling the dial prompts.
 */
package app.connect.guide;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class ConnectionPropertiesStep extends InstructionStep {

	public static final Screen connectionPropertiesStep = new ConnectionPropertiesStep();

	public ConnectionPropertiesStep() {
		super("Connect", "3b. Open connection properties",
				"Click \"Properties\"\n",
				"instr/win10/win10_connect_3b.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_10_CONNECT_3C;
	}

}
