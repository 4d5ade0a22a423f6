/*
 * First screen of the dial-up connection section, guiding the user from the Control Panel search
 * to "Set up a dial-up connection"; Next always opens INSTR_WIN_8_DIAL_2.
 */
package dorvelor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class StartConnectionSetupStep extends InstructionStep {
	public static final Screen instance = new StartConnectionSetupStep();
	
	/**
	 * Instructions a to d are joined with \n so each shows on its own line; this image is a .jpg,
	 * unlike several neighbouring steps.
	 */
	public StartConnectionSetupStep() { super(
		"4. Create Connection", "1. Start new connection setup", 
		  "a. Move the mouse all the way into the bottom left corner of the screen and click the right mouse button.\n"
		+ "b. Click on \"Control Panel\" in the pop-up menu\n"
		+ "c. Click on search box (\"Search Control Panel\") in top right corner of window and type \"dial\" (without quotes)\n"
		+ "d. Under \"Network and Sharing Center\", click on \"Set up a dial-up connection\"",
		  "instr/win8/win8_dial_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_8_DIAL_2;
	}
}
