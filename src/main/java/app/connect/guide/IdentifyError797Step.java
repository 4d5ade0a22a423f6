/*
 * Second error check, after 633 has been ruled out. Its one action, labelled "797", leads to the
 * modem reinstall page; the text sends every other error number to "Help!" with the number
 * included.
 */
package app.connect.guide;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class IdentifyError797Step extends InstructionStep {

	public static final Screen identifyError797Step = new IdentifyError797Step();

	public IdentifyError797Step() {
		super(
				"Connect",
				"6. Identify error",
				"If it shows \"Error 797\" to the bottom right of the yellow triangle, tap \"797\" below. Otherwise, tap \"Help!\" below to contact me for support (please include your error number).",
				"797", "instr/win10/win10_connect_6.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_10_CONNECT_6B;
	}

}
