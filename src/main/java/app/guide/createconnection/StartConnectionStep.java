/*
 * First screen of the connection-creation guide, walking the user from the Start menu to the
 * Windows "Set up a connection or network" wizard; Next goes to INSTR_WIN_VISTA_DIAL_2.
 */
package app.guide.createconnection;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class StartConnectionStep extends InstructionStep {
	public static final Screen instance = new StartConnectionStep();
	
	public StartConnectionStep() {
		super("4. Create Connection", "1. Start new connection setup",
				"a. Click on the start button\nb. Click on \"Connect To\" in the start menu\nc. Click on \"Set up a connection or network\"",
				"instr/winv/winv_dial_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_DIAL_2;
	}	
}
