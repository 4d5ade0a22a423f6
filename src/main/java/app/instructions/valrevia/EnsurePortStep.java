/*
 * Walks the user through checking that the Mac still lists the phone's serial port under /dev,
 * with two ways out. Fix leads into the PPP setup pages at INSTR_MAC_MOLT_PPP_3B for un-pairing
 * and re-pairing. Next goes back to the pppd command at INSTR_MAC_MOLT_CONNECT_5. Only Next has a
 * hook, and it re-enables Bluetooth and starts ModemService before that retry.
 */
package app.instructions.valrevia;

import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;
import bluetooth.BluetoothController;

public class EnsurePortStep extends InstructionStepWithSkip {

	public static final Screen instance = new EnsurePortStep();

	public EnsurePortStep() {
		// The message is built once, when the class loads, from fixed strings plus the buildLabel
		// hint. The second and third buildLabel arguments both end in ". ", so the next sentence
		// starts cleanly whichever one is used.
		super("Connect", "9b. Ensure port exists",
		"This error means that ppp couldn't find the specified port.\n" +
		"a. Type \"ls /dev/tty.*\" (without quotes and with only a single space after \"ls\" (which starts with a lower case L)) " +
		"and press the [enter] key.\n" +
		"b. In the list that prints, find an entry for the port assigned to your Android device that ends in " +
		"SecureTetherSPP" +
		LabelBuilder.buildLabel(" (probably \"/dev/tty.", "-SecureTetherSPP\"). ", ". ") +
		"If no such entry exists (and you entered the \"ls\"-command correctly), tap \"Fix\" below to un-pair " +
		"and re-pair your device (Mac OS seems to sometimes forget mapped serial ports). " +
		"Otherwise, make sure you spelled the port correctly in the \"pppd\"-command " +
		"and tap \"Next\" below to try again. " +
		"If you can't get this error to go away, tap \"Help!\" below to contact me for support.",
		"Fix", "Next", "instr/mac_molt/mac_molt_connect_9b.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_MOLT_PPP_3B;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_MOLT_CONNECT_5;
	}

	/**
	 * Turns Bluetooth on and starts the service when the user taps "Next", so both are
	 * running for the retry at step 5.
	 */
	@Override
	protected void onNext(Context context) {
		BluetoothController.getAdapter().enable();
		ModemService.start(context);
	}
}
