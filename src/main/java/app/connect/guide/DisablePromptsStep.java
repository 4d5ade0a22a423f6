/*
 * Guides the user through the Options tab to turn off the credential and phone number prompts.
 * getNextAction returns connect step four, the page the credentials step's nextStep also reaches,
 * so both branches rejoin there.
 */
package app.connect.guide;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class DisablePromptsStep extends InstructionStep {

	public static final Screen disablePromptsStep = new DisablePromptsStep();

	public DisablePromptsStep() {
		super(
				"Connect",
				"3c. Disable prompts",
				"a. Click on the \"Options\" tab\n"
						+ "b. Click the boxes as needed to uncheck \"Prompt for name and password, certificate, etc.\" and \"Prompt for phone number\"\n"
						+ "c. Click \"OK\"", "instr/win10/win10_connect_3c.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_10_CONNECT_4;
	}

}
