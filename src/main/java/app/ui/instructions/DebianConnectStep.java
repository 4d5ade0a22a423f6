/*
 * Fourth Debian connect instruction, with two buttons instead of one: the skip button goes back to
 * the first preparation page so setup can be redone, and the next button moves on to the fifth
 * connect page.
 */
package app.ui.instructions;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

/**
 * Tells the user to connect by running pppd on the bound RFCOMM device.
 */
public class DebianConnectStep extends InstructionStepWithSkip {

	public static final Screen INSTANCE = new DebianConnectStep();

	public DebianConnectStep() {
		// Besides section, heading, body and image path, this constructor takes two button labels;
		// "Setup" goes with skipStep and "Next" with nextStep, matching the advice in the body
		// text.
		super("Connect", "4. Connect", "Run \"/usr/sbin/pppd user Default password 1 call securetether /dev/rfcomm6\" (without quotes), where the \"6\" in \"rfcomm6\" is replaced by the channel number from above. You can also replace \"Default\" with a username of your choice. It will be used to save your tethering settings like traffic filters and port forwards.\nIf you see \"primary   DNS address 192.168.234.1\", tap \"Next\" below (you are now online). If you get an error saying \"Cannot allocate memory\", that seems to be Linux's way to say that the devices are no longer paired. For any other errors, check your spelling and maybe tap \"Setup\" below to redo the setup procedure.", "Setup", "Next", "instr/debian_cli/linux_connect_4.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_DEBIAN_PREP_1;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_DEBIAN_CONNECT_5;
	}

}
