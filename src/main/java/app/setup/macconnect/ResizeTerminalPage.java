/*
 * Asks the user to size the Terminal window to at least 110x24 before the pppd command, then moves
 * to INSTR_MAC_YOMA_CONNECT_5. Its onNext uses the Session signature of InstructionStep and turns
 * Bluetooth on and starts ModemService as the user leaves.
 */
package app.setup.macconnect;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;
import core.Session;

public class ResizeTerminalPage extends InstructionStep {
    public static final Screen INSTANCE = new ResizeTerminalPage();

    public ResizeTerminalPage() {
        super("Connect",
                "4. Resize Terminal window",
                "Resize the Terminal window to at least 110x24 as shown in the title bar.",
                "instr/mac_siel/mac_siel_connect_4.png");
    }

    /**
     * Leads straight to the pppd command page, so the services are requested in onNext just before
     * that command is typed.
     */
    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_5;
    }

    /**
     * This repeats the same enable-and-start call as OpenTerminalPage, so Next from this step
     * also leaves them on.
     */
    @Override
    protected void onNext(Context ctx, Session s) {
        BluetoothController.getAdapter().enable();
        ModemService.start(ctx);
    }
}
