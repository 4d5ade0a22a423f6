package evneLor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

/**
 * Opens Terminal, where all the following commands are typed; the tip about command history helps
 * retyping after errors.
 */
public class MacPppOpenTerminalStep extends InstructionStep
{
	/*
	Title: Setup PPP
	Screen: 2. Open Terminal
	Contents:
	Click on "Terminal". Useful tip about Terminal: You can bring back commands you entered previously with the up- and down-arrow keys. You can then move the cursor through the command with the left- and right-arrow keys to edit the command and press the [enter] key to execute the edited version.
	*/
	public static final Screen instance = new MacPppOpenTerminalStep();

	public MacPppOpenTerminalStep()
	{
		super("2. Setup PPP", "2. Open Terminal",
			"Click on \"Terminal\". Useful tip about Terminal: You can bring back commands you entered previously with the up- and down-arrow keys. You can then move the cursor through the command with the left- and right-arrow keys to edit the command and press the [enter] key to execute the edited version.",
			"instr/mac_siel/mac_siel_ppp_2.jpg");
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_MAC_SIEL_PPP_3;
	}
}
