package app.instructions.win7;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import bluetooth.BluetoothController;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

/**
 * Pairing check. The skip button ("Pair") leads to the pairing flow, and the next button ("Next")
 * continues to device properties.
 */
public class PairDeviceStep extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new PairDeviceStep();
	public PairDeviceStep() {
		super(
				"2. Connect Serial Port",
				"2. Make sure device is paired",
				"If you do not see your Android device " + LabelBuilder.buildLabel ("(probably called \"", "\") ", "") + "in the \"Devices\" list, " +
				"it is not currently paired with your computer. In that case, make sure your computer's Bluetooth radio is on and tap \"Pair\" below. " +
				"Otherwise tap \"Next\" below.",
				"Pair",
				"Next",
				"instr/win7/win7_pair_2.jpg");
	}
	/**
	 * Bound to the "Pair" button, so the user's "not paired" answer sends them into pairing.
	 */
	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_7_PAIR_3;
	}
	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_7_PORT_3;
	}
	@Override
	protected void onNext(Context c) {
		// Make sure Bluetooth stays on and the modem service is running
		BluetoothAdapter.getDefaultAdapter().enable();
		ModemService.start(c);
	}
	@Override
	protected void onSkip(Context c) {
		// The phone stays discoverable for 600 seconds after "Pair" is tapped, so the computer
		// can find it to pair.
		BluetoothController.makeDiscoverable(c, 600);
	}
}
