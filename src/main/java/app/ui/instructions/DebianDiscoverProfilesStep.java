/*
 * First Debian connect instruction: tells the user to list the device's Bluetooth service records
 * with sdptool and find the entry whose channel number the next page needs.
 */
package app.ui.instructions;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

/**
 * Tells the user to discover the remote SDP record for the service channel to connect to via RFCOMM.
 */
public class DebianDiscoverProfilesStep extends InstructionStep {

	public static final Screen INSTANCE = new DebianDiscoverProfilesStep();

	public DebianDiscoverProfilesStep() {
		// The body writes the backslash key as the Java escape \\, which shows as one backslash;
		// the channel found here feeds the rfcomm commands on the second connect page.
		super("Connect", "1. Discover Bluetooth profiles", "The following can be done in a regular terminal window using your normal user account.\nRun \"sdptool browse ??:??:??:??:??:?? | more\" (without quotes; \"|\" is the vertical bar (pipe) that is on the same key as \"\\\" on the US keyboard), where ??:??:??:??:??:?? is replaced by your device's MAC addess from earlier.\nIn the list that is printed after a while, look for an entry saying \"Service Name: SecureTether SPP\" or \"Service Name: SecureTether serial port\". Either one is fine. To go to the next page of the list, press the spacebar. If you get an error saying \"Failed to connect to SDP server ...: Host is down\", make sure Bluetooth is on on your devices and you have the MAC address correct, and try again.", "instr/debian_cli/linux_connect_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_DEBIAN_CONNECT_2;
	}

}
