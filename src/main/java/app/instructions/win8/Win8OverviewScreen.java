package app.instructions.win8;

import app.guide.GuidePage;
import app.guide.Screen;

import app.guide.windows.OverviewScreen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

/**
 * Configures the shared OverviewScreen for the win8 guide with the large win8 logo drawable. It
 * maps each of the five overview entries (pairing, serial port, modem, dial-up, use) to the page
 * that begins it.
 */
public class Win8OverviewScreen extends OverviewScreen {
	public static final Screen INSTANCE = new Win8OverviewScreen();
	/**
	 * A private constructor means INSTANCE is the only instance.
	 */
	private Win8OverviewScreen() {
		super(R.drawable.win8logobig);
	}
	@Override
	protected GuidePage getPairAction() {
		return GuidePage.INSTR_WIN_8_PAIR_1;
	}
	@Override
	protected GuidePage getPortAction() {
		return GuidePage.INSTR_WIN_8_PORT_1;
	}
	@Override
	protected GuidePage getModemAction() {
		return GuidePage.INSTR_WIN_8_MODEM_1;
	}
	@Override
	protected GuidePage getDialupAction() {
		return GuidePage.INSTR_WIN_8_DIAL_1;
	}
	/**
	 * Unlike the other four hooks, this one returns CONNECT_WIN_8 rather than an INSTR_WIN_8
	 * instruction page.
	 */
	@Override
	protected GuidePage getUseAction() {
		return GuidePage.CONNECT_WIN_8;
	}
}
