/*
 * Guide screen that tells the user to choose the dial-up option in the Windows connection wizard,
 * then hands off to the INSTR_WIN_VISTA_DIAL_3 page.
 */
package app.guide.createconnection;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ChooseDialUpStep extends InstructionStep {
	public static final Screen instance = new ChooseDialUpStep();
	
	public ChooseDialUpStep() {
		super("4. Create Connection", "2. Choose dial-up connection",
				"a. Click \"Set up a dial-up connection\" to highlight it\nb. Click \"Next\"",
				"instr/winv/winv_dial_2.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_DIAL_3;
	}	
}
