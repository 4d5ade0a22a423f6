/*
 * Last pairing check: the user confirms the phone shows in the Devices list, even if some services
 * failed or a warning triangle is shown. "Next" turns on Bluetooth, starts ModemService and goes
 * to PORT_3. "Retry" asks for discoverability again and returns to PAIR_3.
 */
package app.win7.pair;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

import bluetooth.BluetoothController;

public class PairVerifySuccessStep extends InstructionStepWithSkip
{
	public static final Screen INSTANCE = new PairVerifySuccessStep();
	
	public PairVerifySuccessStep()
	{
		super("1. Pair Devices", "5. Verify successful pairing", "When your computer is done installing the device, it" +
				" will show up in the \"Devices\" list" + LabelBuilder.buildLabel(" (probably called " +
				"\"", "\")", "") + ". It is OK if you get a message that some services failed to install or if there is a yellow" +
				" triangle next to the icon for your device. If you can see your device in the list, tap " +
				"\"Next\" below. Otherwise, make sure your computer's Bluetooth radio is on and tap" +
				" \"Retry\" below.", "Retry", "Next", "instr/win7/win7_pair_5.jpg");
	}


	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_WIN_7_PAIR_3;
	}
	
	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_WIN_7_PORT_3;
	}
	
	/**
	 * On "Next", Bluetooth is enabled and the modem service started, the same as when an already
	 * paired device skips ahead.
	 */
	@Override
	protected void onNext(Context context)
	{
		// enable() only asks for the adapter to turn on and returns at once. The service is
		// started right after it, without waiting for the adapter.
		BluetoothAdapter.getDefaultAdapter().enable();
		ModemService.start(context);
	}
	
	@Override
	protected void onSkip(Context context)
	{
		// On "Retry", the phone is made discoverable again with the duration 600, so the PC's next
		// search can find it.
		BluetoothController.makeDiscoverable(context, 600);
	}
}
