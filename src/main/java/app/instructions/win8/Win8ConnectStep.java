/*
 * Configures the shared ConnectScreen for the win8 guide with the large win8 logo drawable. It
 * supplies the first page for each of its three actions: connect, manage and disconnect.
 */
package app.instructions.win8;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.ConnectScreen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class Win8ConnectStep extends ConnectScreen {
	public static final Screen INSTANCE = new Win8ConnectStep();
	/**
	 * A private constructor means INSTANCE is the only instance, built during class
	 * initialization.
	 */
	private Win8ConnectStep() {
		super(R.drawable.win8logobig);
	}
	@Override
	protected GuidePage connectStep() {
		return GuidePage.INSTR_WIN_8_CONNECT_1;
	}
	@Override
	protected GuidePage manageStep() {
		return GuidePage.INSTR_WIN_8_MANAGE;
	}
	@Override
	protected GuidePage disconnectStep() {
		return GuidePage.INSTR_WIN_8_DISCONNECT_1;
	}
}
