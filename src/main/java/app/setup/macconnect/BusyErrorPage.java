/*
 * Handles a pppd "Resource busy" error on the serial port with two exits. "Busy" asks for the
 * Bluetooth radio to be switched on, starts ModemService and goes to INSTR_MAC_YOMA_CONNECT_7B.
 * "Next" moves on to INSTR_MAC_YOMA_CONNECT_8 with no side effect.
 */
package app.setup.macconnect;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

public class BusyErrorPage extends InstructionStepWithSkip {
    /**
     * Built once when the class loads; the constructor is public, so further instances can still
     * be made.
     */
    public static final Screen INSTANCE = new BusyErrorPage();

    public BusyErrorPage() {
        super("Connect",
                "7. Identify error",
                "If it says \"Failed to open /dev/tty.MyPhone-SecureTetherSPP: Resource busy\" (\"Resource busy\" is important!) where \"/dev/tty.MyPhone-SecureTetherSPP\" is replaced with the port you wrote down during setup" +
                        LabelBuilder.buildLabel(" (probably \"/dev/tty.", "-SecureTetherSPP\"), ", ", ") +
                        "tap \"Busy\" below. Otherwise, tap \"Next\" below.",
                "Busy",
                "Next",
                "instr/mac_siel/mac_siel_connect_7.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_7B;
    }

    /**
     * This runs on the "Busy" exit only: the radio is requested first and the service started
     * second.
     */
    @Override
    protected void onSkip(Context ctx) {
        BluetoothController.getAdapter().enable();
        ModemService.start(ctx);
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_8;
    }
}
