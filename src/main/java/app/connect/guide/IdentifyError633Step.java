/*
 * Lets the user read the error number and branch on it. The 633 branch requests Bluetooth on and
 * starts the modem service before the connectivity check, because that error points to the phone
 * side being unreachable; nextStep sends any other error to the 797 check.
 */
package app.connect.guide;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class IdentifyError633Step extends InstructionStepWithSkip {

	public static final Screen identifyError633Step = new IdentifyError633Step();

	public IdentifyError633Step() {
		super(
				"Connect",
				"5. Identify error",
				"If it shows \"Error 633\" to the bottom right of the yellow triangle, tap \"633\" below. Otherwise, tap \"Next\" below.",
				"633", "Next", "instr/win10/win10_connect_5.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_10_CONNECT_5B;
	}

	@Override
	protected void onSkip(Context context) {
		BluetoothAdapter.getDefaultAdapter().enable();
		ModemService.start(context);
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_10_CONNECT_6;
	}

}
