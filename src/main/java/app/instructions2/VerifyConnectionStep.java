/*
 * Fifth screen of the connect guide, where the user checks whether the connection came up; it
 * branches, with nextStep naming the manage page for a working link and skipStep naming the sixth
 * connect page, where the error screens begin.
 */
package app.instructions2;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class VerifyConnectionStep extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new VerifyConnectionStep();

	public VerifyConnectionStep() {
		// Labels go in as "Error" then "Next", matching the body text's two outcomes and the order
		// CheckHostErrorStep uses.
		super("Connect", "5. Verify connection", "If you get a message that says \"SecureTether connection established\", you should now be online. You should see a notification in your notification tray that tells you how much data was sent over this connection so far. Those numbers will be higher than the data reported by this device since they include all bytes sent (protocol overhead, etc.), not just the actual payload data that goes out to the Internet. On some devices you may also see another notification from the VPN API. If everything worked, tap \"Next\" below on this device to manage and monitor the connection.\nIf you instead get an error, tap \"Error\" below on this device to fix it.", "Error", "Next", "instr/android/fire_connect_5.png");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_MANAGE;
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_ANDROID_CONNECT_6;
	}
}
