package app.instructions.valrevia;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

/**
 * First connect step; "Icon" (the skip button) jumps to the connect-script path and "Next" goes on
 * to the manual Terminal path.
 */
public class ConnectMethodStep extends InstructionStepWithSkip {

	public static final Screen instance = new ConnectMethodStep();

	public ConnectMethodStep() {
		super("Connect", "1. Choose connect method",
		"If you have created a script icon for the connection on your desktop, tap \"Icon\" below. " +
		"Otherwise, tap \"Next\" below and you'll have the opportunity to do so later.",
		"Icon", "Next", "instr/mac_molt/mac_molt_connect_1.jpg");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_SCRIPT_1;
	}

	/**
	 * Turns Bluetooth on and starts the modem service as soon as "Icon" is tapped, so the serial
	 * port can be reached when the Mac connects.
	 */
	@Override
	protected void onSkip(Context context) {
		BluetoothAdapter.getDefaultAdapter().enable();
		ModemService.start(context);
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_2;
	}
}
