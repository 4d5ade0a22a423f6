package app.instructions.pair;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;
import core.Session;

/**
 * First pairing screen; its Next also prepares the phone side so the Mac can find it while the
 * user opens Bluetooth settings.
 */
public class OpenBluetoothSettingsStep extends InstructionStep {

    public static final Screen INSTANCE = new OpenBluetoothSettingsStep();

    public OpenBluetoothSettingsStep() {
        super("1. Pair Devices",
                "1. Open Bluetooth settings",
                "a. Click on the apple icon in the top left corner of the screen\n" +
                        "b. Click on \"System Preferences...\" in the pop-up menu\n" +
                        "c. Click on \"Bluetooth\" in the \"System Preferences\" window",
                "instr/mac_yoma/mac_yoma_pair_1.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_MAC_YOMA_PAIR_2;
    }

    /**
     * Runs as the screen is entered, so the phone is already discoverable by the time the Mac
     * starts looking.
     */
    @Override
    protected void onNext(Context context, Session session) {
        // Make the phone discoverable
        BluetoothController.makeDiscoverable(context, 10 * 60);

        // Make sure the modem service is running
        ModemService.start(context);
    }
}
