/*
 * Defines the page that tells the user to resize Terminal to at least 110x24. "Next" goes to
 * CONNECT_5, and onNext turns on Bluetooth and starts ModemService.
 */
package syvara;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import core.Session;
import bluetooth.BluetoothController;

public class ResizeTerminalStep extends InstructionStep {
    public static final Screen INSTANCE = new ResizeTerminalStep();

    public ResizeTerminalStep() {
		super("Connect",
				"4. Resize Terminal window",
				"Resize the Terminal window to at least 110x24 as shown in the title bar.",
				"instr/mac_siel/mac_siel_connect_4.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_5;
	}

    @Override
    protected void onNext(Context context, Session session) {
        // Same re-enable as on the previous step, so Next from here still leaves the phone
        // listening.
        BluetoothController.getAdapter().enable();
        // Bluetooth is enabled before the service is started. Every enable-and-start pair in these
        // pages keeps this order.
        ModemService.start(context);
    }
}
