/*
 * Windows 10 entry menu built on ConnectScreen with the large Windows logo, mapping its three
 * choices to the first connect page, the manage page and the first disconnect page.
 */
package app.win10.menu;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.ConnectScreen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class MainMenu extends ConnectScreen {

	public static final Screen mainMenu = new MainMenu();

	/**
	 * Private, so the static mainMenu is the only instance this code creates.
	 */
	private MainMenu() {
		super(R.drawable.win10logobig);
	}

	@Override
	protected GuidePage connectStep() {
		return GuidePage.INSTR_WIN_10_CONNECT_1;
	}

	@Override
	protected GuidePage manageStep() {
		return GuidePage.INSTR_WIN_10_MANAGE;
	}

	@Override
	protected GuidePage disconnectStep() {
		return GuidePage.INSTR_WIN_10_DISCONNECT_1;
	}

}
