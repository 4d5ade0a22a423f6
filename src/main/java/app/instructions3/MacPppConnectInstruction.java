/*
 * Gives ConnectScreen the Mac PPP entry points: the first connect, manage and disconnect pages,
 * plus the image to show. The private constructor makes instance the only object of this class.
 */
package app.instructions3;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

import app.instr.ui.ConnectScreen;

public class MacPppConnectInstruction extends ConnectScreen {

	public static final Screen instance = new MacPppConnectInstruction();

	private MacPppConnectInstruction() {
		super(R.drawable.lemlionbig);
	}

	@Override
	protected GuidePage connectStep() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_1;
	}

	@Override
	protected GuidePage manageStep() {
		return GuidePage.INSTR_MAC_MOLT_MANAGE_1;
	}

	@Override
	protected GuidePage disconnectStep() {
		return GuidePage.INSTR_MAC_MOLT_DISCONNECT_1;
	}
}
