/*
 * First connect page, where the user chooses between desktop connect icons and the manual dial
 * steps; skipStep leads to the icon script pages and nextStep to connect step two.
 */
package app.connect.guide;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class ConnectMethodStep extends InstructionStepWithSkip {

	public static final Screen connectMethodStep = new ConnectMethodStep();

	public ConnectMethodStep() {
		super("Connect",
				"1. Choose connect method",
				"If you have created icons for connecting and disconnecting on your desktop, tap \"Icon\" below. Otherwise, tap \"Next\" below and you'll have the opportunity to do so later.",
				"Icon", "Next", "instr/win10/win10_connect_1.jpg");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_10_CONNECT_SCRIPT_1;
	}

	@Override
	protected void onSkip(Context context) {
		BluetoothAdapter.getDefaultAdapter().enable();
		ModemService.start(context);
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_10_CONNECT_2;
	}

	@Override
	protected void onNext(Context context) {
		BluetoothAdapter.getDefaultAdapter().enable();
		ModemService.start(context);
	}

}
