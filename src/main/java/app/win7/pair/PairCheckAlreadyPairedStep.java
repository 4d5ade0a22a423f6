package app.win7.pair;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

import bluetooth.BluetoothController;

/**
 * Lets an already paired device skip discovery and go straight to the port steps; otherwise it
 * starts pairing.
 */
public class PairCheckAlreadyPairedStep extends InstructionStepWithSkip
{
	public static final Screen INSTANCE = new PairCheckAlreadyPairedStep();
	
	public PairCheckAlreadyPairedStep()
	{
		super("1. Pair Devices", "2. Check if device is already paired", "If you see your Android " +
				"device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") + "in the " +
				"\"Devices\" list, it is already paired with your computer. In that case, tap \"Skip\" below." +
				" Otherwise, make sure your computer's Bluetooth radio is on and tap \"Next\" below to make" +
				" your device discoverable and start the pairing process.", "instr/win7/win7_pair_2.jpg");
	}
	
	
	/**
	 * "Next" starts pairing, while "Skip" jumps ahead to port step 3.
	 */
	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_WIN_7_PAIR_3;
	}
	
	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_WIN_7_PORT_3;
	}
	
	/**
	 * Discoverability is requested when "Next" is tapped, so the phone is visible before the PC
	 * searches. 600 is the duration passed to makeDiscoverable.
	 */
	@Override
	protected void onNext(Context context)
	{
		BluetoothController.makeDiscoverable(context, 600);
	}
	
	/**
	 * "Skip" switches Bluetooth on and starts the modem service, so the device is ready
	 * for the port steps it skips to.
	 */
	@Override
	protected void onSkip(Context context)
	{
		BluetoothAdapter.getDefaultAdapter().enable();
		ModemService.start(context);
	}
}
