package winxp.pairing;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

/**
 * Confirms that pairing succeeded. "Retry" maps to skipStep and repeats pairing from the search
 * step.
 */
public class VerifyPairingInstruction extends InstructionStepWithSkip {
	
	static final public Screen INSTANCE = new VerifyPairingInstruction();

	public VerifyPairingInstruction() {
		super("1. Pair Devices", 
				"7. Verify successful pairing", 
				"When your computer is done installing the device, it will show up in the \"Devices\" list" +
				LabelBuilder.buildLabel(" (probably called \"", "\")", "") +
				". It is OK if you get a message that some services failed to install or if there is a yellow triangle next to the icon for your device." +
				" If you can see your device in the list, tap \"Next\" below." +
				" Otherwise, make sure your computer's Bluetooth radio is on and tap \"Retry\" below.",
				"Retry", "Next", "instr/winxp/winxp_pair_7.png");
	}

	/**
	 * Loops back to start pairing, so discoverability is renewed.
	 */
	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_XP_PAIR_3;
	}

	/**
	 * Same target as the already-paired skip in CheckDevicePairedInstruction.
	 */
	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_XP_PORT_3;
	}

	/**
	 * Bluetooth and the modem service are started again when "Next" is tapped (not on Retry), so
	 * they are running for the port steps.
	 */
	@Override
	protected void onNext(Context context) {
		// turn Bluetooth on and start the modem service
		BluetoothAdapter.getDefaultAdapter().enable();
		ModemService.start(context);
	}

	
}
