/*
 * Windows 10 setup overview with the large logo, mapping each setup stage to the first page of its
 * guide: pairing, serial port, modem and dial-up, plus a use action that returns the
 * CONNECT_WIN_10 page.
 */
package app.win10.menu;

import app.guide.windows.OverviewScreen;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class SetupMenu extends OverviewScreen {

	public static final Screen setupMenu = new SetupMenu();

	/**
	 * Private, so the static setupMenu is the only instance this code creates.
	 */
	private SetupMenu() {
		super(R.drawable.win10logobig);
	}

	@Override
	protected GuidePage getPairAction() {
		return GuidePage.INSTR_WIN_10_PAIR_1;
	}

	@Override
	protected GuidePage getPortAction() {
		return GuidePage.INSTR_WIN_10_PORT_1;
	}

	@Override
	protected GuidePage getModemAction() {
		return GuidePage.INSTR_WIN_10_MODEM_1;
	}

	@Override
	protected GuidePage getDialupAction() {
		return GuidePage.INSTR_WIN_10_DIAL_1;
	}

	@Override
	protected GuidePage getUseAction() {
		return GuidePage.CONNECT_WIN_10;
	}

}
