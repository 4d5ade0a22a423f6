/*
 * Guide screen for the fields of the Windows dial-up form; the text asks for a placeholder phone
 * number and password, a user name that keys saved tethering settings, and a connection name to
 * remember.
 */
package app.guide.createconnection;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class EnterConnectionDetailsStep extends InstructionStep {
	public static final Screen instance = new EnterConnectionDetailsStep();
	
	public EnterConnectionDetailsStep() {
		super("4. Create Connection", "4. Enter connection details",
				"a. Fill out connection details: Phone number and password don't matter but can't be empty (put \"1\"), pick a user name (will be used to save your tethering settings like traffic filters and port forwards), check \"Remember this password\", and pick a connection name (what the connection will be called in Windows) and remember it\nb. Click \"Connect\"",
				"instr/winv/winv_dial_4.png");
	}

	/**
	 * Clicking Connect in Windows leads on to INSTR_WIN_VISTA_DIAL_5.
	 */
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_DIAL_5;
	}	
}
