/*
 * Last screen of the dial-up connection setup. It shows the closing instruction and its image,
 * then sends the guide to the CONNECT_2 page. When the user moves on, it brings back the Bluetooth
 * adapter and the tethering service that the modem-selection step stopped.
 */
package app.rentenor;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStep;

import core.Session;

public class CloseConnectionSetupStep extends InstructionStep {
    /**
     * Shared instance, created once when the class loads, so callers can use it without
     * constructing the step again.
     */
    public static final Screen INSTANCE = new CloseConnectionSetupStep();

    public CloseConnectionSetupStep() {
        super("4. Create Connection", "5. Close connection setup", "Click \"Close\". Also feel free to close any other Windows that are still open from the set-up process. For this pair of devices, you will most likely not have to repeat these steps again.\n" +
                "So, let's finally get you online! :) Tap \"Next\" below.",
                "instr/win10/win10_dial_5.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_10_CONNECT_2;
    }
    
    // Turns Bluetooth back on and starts the tethering service again
    @Override
    protected void onNext(Context context, Session session) {
        // enable() only starts turning the adapter on, so the service start that follows does not
        // wait for the adapter to be ready.
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }
}
