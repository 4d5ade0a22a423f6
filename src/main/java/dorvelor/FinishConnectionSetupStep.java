/*
 * Instruction screen telling the user to save the connection even though Windows fails to connect;
 * Next always goes to INSTR_WIN_8_DIAL_5.
 */
package dorvelor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class FinishConnectionSetupStep extends InstructionStep {
	public static final Screen instance = new FinishConnectionSetupStep();
	
	/**
	 * The failure the text promises comes from ModemService being stopped by Next on the
	 * select-modem screen; only the close-setup screen's Next starts it again.
	 */
	public FinishConnectionSetupStep() { super(
		"4. Create Connection", "4. Finish connection setup", 
		  "Next, Windows will try to get you online, which should fail with an error since "
		+ "I turned off the tethering service temporarily so you can see how to establish "
		+ "the connection yourself rather than being distracted with already being "
		+ "online now. ;)\n"
		+ "Click \"Set up the connection anyway\".",
		"instr/win8/win8_dial_4.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_8_DIAL_5;
	}
}
