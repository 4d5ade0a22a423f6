/*
 * Handles the optional username and password window that may appear while dialing. skipStep goes
 * to the properties page to disable the prompt via steps 3b and 3c, while nextStep jumps straight
 * to step four, where both routes meet.
 */
package app.connect.guide;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class FillCredentialsStep extends InstructionStepWithSkip {

	public static final Screen fillCredentialsStep = new FillCredentialsStep();

	public FillCredentialsStep() {
		super(
				"Connect",
				"3. Fill in username and password",
				"You may be asked to provide a username and password. If you would like to prevent this in the future, tap \"Hide\" below. To keep the window, click \"Dial\" and tap \"Next\" below. If the window did not show up, tap \"Next\" below.",
				"Hide", "Next", "instr/win10/win10_connect_3.jpg");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_10_CONNECT_3B;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_10_CONNECT_4;
	}

}
