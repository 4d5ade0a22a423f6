package app.guide.createconnection;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

/**
 * Its text relies on the service having been stopped in SelectModemStep.onNext; if the service
 * were running, Windows would connect.
 */
public class FinishConnectionStep extends InstructionStep {
	public static final Screen instance = new FinishConnectionStep();
	
	public FinishConnectionStep() {
		super("4. Create Connection", "5. Finish connection setup",
				"Next, Windows will try to get you online, which should fail with an error since I turned off the tethering service temporarily " +
				"so you can see how to establish the connection yourself rather than being distracted " +
				"with already being online now. ;)\nClick \"Set up the connection anyway\".",
				"instr/winv/winv_dial_5.jpg");
	}

	/**
	 * Advances to the closing screen, which turns the service back on.
	 */
	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_VISTA_DIAL_6;
	}	
}
