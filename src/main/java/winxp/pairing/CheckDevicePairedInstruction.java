package winxp.pairing;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

/**
 * Lets a user whose device is already paired bypass the whole pairing wizard.
 */
public class CheckDevicePairedInstruction extends InstructionStepWithSkip {
	
	static final public Screen INSTANCE = new CheckDevicePairedInstruction();

	public CheckDevicePairedInstruction() {
		super("1. Pair Devices", 
				"2. Check if device is already paired", 
				"If you see your Android device " +
				LabelBuilder.buildLabel("(probably called \"", "\") ", "") +
				"in the \"Devices\" list, it is already paired with your computer. " +
				"In that case, tap \"Skip\" below. Otherwise, make sure your computer's Bluetooth radio is on and tap \"Next\" below to start the pairing process.",
				"instr/winxp/winxp_pair_2.png");
	}

	/**
	 * Not paired: go through the pairing wizard.
	 */
	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_XP_PAIR_3;
	}
	
	/**
	 * Already paired: go straight to the port steps, the same target as after a successful
	 * pairing.
	 */
	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_XP_PORT_3;
	}

	/**
	 * Bluetooth and the modem service are started as soon as "Skip" is tapped, so they are
	 * running for the port steps. VerifyPairingInstruction does the same on "Next".
	 */
	@Override
	protected void onSkip(Context context) {
		// turn Bluetooth on and start the modem service
		BluetoothAdapter.getDefaultAdapter().enable();
		ModemService.start(context);
	}

	
}
