/*
 * Second Debian connect instruction: shows the rfcomm bind and chmod commands with an image, and
 * leads on to the third connect page.
 */
package app.ui.instructions;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

/**
 * Tells the user to bind the service channel to rfcomm{channel} and /dev/rfcomm{channel}.
 */
public class DebianBindChannelStep extends InstructionStep {

	public static final Screen INSTANCE = new DebianBindChannelStep();

	public DebianBindChannelStep() {
		// The arguments read as section, heading, body text and image path; the body uses \n line
		// breaks and a dash per command, and the channel number 6 is only an example the user
		// replaces.
		super("Connect", "2. Bind profile channel", "When you find an entry saying \"Service Name: SecureTether SPP\" or \"Service Name: SecureTether serial port\" (either one is fine), write down it's \"Channel\" number.\nRun the following commands (without quotes):\n- \"sudo rfcomm bind 6 ??:??:??:??:??:?? 6\", where the two sixes are replaced by the channel number from above and \"??:??:??:??:??:??\" is replaced by your device's MAC address from earlier\n- \"sudo chmod 666 /dev/rfcomm6\", where the \"6\" in \"rfcomm6\" is replaced by the channel number from above (don't change the \"666\")\n- \"screen\", if you need to keep using this terminal, because the next command will keep it busy otherwise", "instr/debian_cli/linux_connect_2.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_DEBIAN_CONNECT_3;
	}

}
