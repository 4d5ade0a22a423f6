/*
 * Instruction screen for the dial-up connection form; its constructor passes section title, step
 * title, body text and image path to InstructionStep, and Next always leads to INSTR_WIN_8_DIAL_4.
 */
package dorvelor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class EnterConnectionDetailsStep extends InstructionStep {
	public static final Screen instance = new EnterConnectionDetailsStep();
	
	public EnterConnectionDetailsStep() { super(
		"4. Create Connection", "3. Enter connection details", 
		  "a. Fill out connection details: Phone number and password don't matter "
		+ "but can't be empty (put \"1\"), pick a user name (will be used to save your tethering settings "
		+ "like traffic filters and port forwards), check \"Remember this password\", "
		+ "and pick a connection name (what the connection will be called in Windows) and remember it\n"
		+ "b. Click \"Connect\"",
		"instr/win8/win8_dial_3.png");
	}

	@Override
	protected GuidePage getNextAction() {
		// Fixed successor; nothing the user types into the Windows form is read or stored here.
		return GuidePage.INSTR_WIN_8_DIAL_4;
	}
}
