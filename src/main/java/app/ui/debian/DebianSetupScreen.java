/*
 * Debian connect screen: supplies the connect, manage and disconnect guide pages to its connect
 * screen base and, when the user connects, turns Bluetooth on before starting the modem service.
 */
package app.ui.debian;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.ConnectScreen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;
import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

/**
 * Connect, manage and disconnect screen for Debian.
 */
public class DebianSetupScreen extends ConnectScreen {

	public static final Screen INSTANCE = new DebianSetupScreen();

	private DebianSetupScreen() {
		super(R.drawable.debianbig);
	}

	@Override
	protected GuidePage connectStep() {
		return GuidePage.INSTR_DEBIAN_CONNECT_1;
	}

	/**
	 * Runs when the user chooses to connect; enable() only asks the adapter to turn on and returns
	 * before it is actually on.
	 */
	@Override
	protected void onConnect(Context context) {
		// Enable Bluetooth
		BluetoothAdapter.getDefaultAdapter().enable();
		// Start the service
		ModemService.start(context);
	}

	@Override
	protected GuidePage manageStep() {
		return GuidePage.INSTR_DEBIAN_MANAGE_1;
	}

	@Override
	protected GuidePage disconnectStep() {
		return GuidePage.INSTR_DEBIAN_DISCONNECT_1;
	}

}
