/*
 * Defines the page for when pppd cannot find the port. The text walks the user through listing
 * /dev/tty.* and checking for the phone's entry. "Fix" leads to PPP_3B in the setup flow so the
 * user can re-pair the device. "Next" goes back to CONNECT_5, and onNext first turns Bluetooth on
 * and starts ModemService.
 */
package syvara;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

public class PortNotFoundStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new PortNotFoundStep();

    public PortNotFoundStep() {
		// The text and its LabelBuilder port hint are joined once, when INSTANCE is created at
		// class load.
		super("Connect",
				"9b. Release busy resource",
				"This error means that ppp couldn't find the specified port.\n" +
						"a. Type \"ls /dev/tty.*\" (without quotes and with only a single space after \"ls\" (which starts with a " +
						"lower case L)) and press the [enter] key.\n" +
						"b. In the list that prints, find an entry for the port assigned to your Android device that ends in " +
						"SecureTetherSPP" +
						LabelBuilder.buildLabel(" (probably \"/dev/tty.", "-SecureTetherSPP\"). ", ". ") +
						"If no such entry exists (and you entered the \"ls\"-command correctly), tap \"Fix\" below to un-pair and " +
						"re-pair your device (Mac OS seems to sometimes forget mapped serial ports). Otherwise, make sure you " +
						"spelled the port correctly in the \"pppd\"-command and tap \"Next\" below to try again. If you can't get " +
						"this error to go away, tap \"Help!\" below to contact me for support.",
				"Fix",
				"Next",
				"instr/mac_siel/mac_siel_connect_9b.png");
	}

	@Override
	protected GuidePage skipStep() {
		// Unlike "Next", "Fix" makes no Bluetooth or service call in this class, so the radio and
		// service stay as they are when the user goes off to re-pair.
		return GuidePage.INSTR_MAC_SIEL_PPP_3B;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_5;
	}

    /**
     * InstructionStepWithSkip's onNext takes only a Context, unlike the two-argument onNext that
     * OpenTerminalStep and ResizeTerminalStep override from InstructionStep. Copying a hook
     * between the two kinds of step means changing its signature.
     */
    @Override
    protected void onNext(Context context) {
        // Tapping "Next" restarts Bluetooth and the modem service so the next pppd attempt can
        // reach the phone.
        BluetoothController.getAdapter().enable();
        ModemService.start(context);
    }
}
