/*
 * Builds the page that asks whether pppd reported the port as busy. "Busy" routes to CONNECT_7B
 * and first turns on Bluetooth and starts ModemService in onSkip. "Next" moves on to CONNECT_8 to
 * check the next error.
 */
package syvara;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

public class BusyErrorStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new BusyErrorStep();

    public BusyErrorStep() {
		// The text, including the LabelBuilder port hint, is joined once in the constructor, so it
		// is fixed when INSTANCE is created at class load.
		super("Connect",
				"7. Identify error",
				"If it says \"Failed to open /dev/tty.MyPhone-SecureTetherSPP: Resource busy\" (\"Resource busy\" is important!)" +
						" where \"/dev/tty.MyPhone-SecureTetherSPP\" is replaced with the port you wrote down during setup" +
						LabelBuilder.buildLabel(" (probably \"/dev/tty.", "-SecureTetherSPP\"), ", ", ") +
						"tap \"Busy\" below. Otherwise, tap \"Next\" below.",
				"Busy",
				"Next",
				"instr/mac_siel/mac_siel_connect_7.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_7B;
	}

    @Override
    protected void onSkip(Context context) {
        // The 7b text says Bluetooth and the service were just started, so this must run when
        // "Busy" is tapped.
        BluetoothController.getAdapter().enable();
        ModemService.start(context);
    }

    @Override
    protected GuidePage nextStep() {
        // "Next" leads to CONNECT_8, the page whose error question PermissionErrorStep asks with
        // the same port hint.
        return GuidePage.INSTR_MAC_SIEL_CONNECT_8;
    }
}
