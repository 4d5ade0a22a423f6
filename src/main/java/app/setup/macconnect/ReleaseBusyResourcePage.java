/*
 * Recovery page for a serial port the Mac still holds. "Retry" goes back to
 * INSTR_MAC_YOMA_CONNECT_1 and "Next" to INSTR_MAC_YOMA_CONNECT_5. Both exits switch the Bluetooth
 * radio on and start ModemService. The text says the radio was already turned off, which depends
 * on an earlier page having called disable.
 */
package app.setup.macconnect;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

public class ReleaseBusyResourcePage extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new ReleaseBusyResourcePage();

    public ReleaseBusyResourcePage() {
        super("Connect",
                "8b. Release busy resource",
                "This error means that the Bluetooth serial port is still in use by your Mac somewhere. The easiest way to fix this (in most cases), is to turn off Bluetooth on your Android device to drop the connection, which I just did. Tap \"Next\" below to turn it back on and try again. If the error shows up again, try to reboot your Mac and tap \"Retry\" below to start over. If that doesn't help either, tap \"Help!\" below to contact me for support.",
                "Retry",
                "Next",
                "instr/mac_siel/mac_siel_connect_8b.png");
    }

    /**
     * Retry restarts the connect sequence, meant for after a Mac reboot as the text explains.
     */
    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_1;
    }

    /**
     * Bluetooth is enabled on "Retry" and again on "Next". The text says "Next" turns it back on,
     * and both exits must leave the radio and the service up.
     */
    @Override
    protected void onSkip(Context ctx) {
        BluetoothController.getAdapter().enable();
        ModemService.start(ctx);
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_5;
    }

    /**
     * Same two calls as onSkip, in the same order; a change to one exit's setup should be made to
     * the other as well.
     */
    @Override
    protected void onNext(Context ctx) {
        BluetoothController.getAdapter().enable();
        ModemService.start(ctx);
    }
}
