package app.instructions.pair;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

/**
 * Waits for the phone to appear in the Mac's device list; the skip button is "Retry" and goes back
 * one step.
 */
public class FindDeviceStep extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new FindDeviceStep();

    public FindDeviceStep() {
        super("1. Pair Devices",
                "3. Find device",
                "Wait until your Android device " +
                        LabelBuilder.buildLabel("(probably called \"", "\") ", "") +
                        "shows up in the \"Devices\" list. If you see your device, tap \"Next\" below. " +
                        "If it doesn't show up within 20s or so, tap \"Retry\" below. " +
                        "If you can't get your device to show up, your Mac might not be compatible with " +
                        "it (I've seen this in a couple cases; not SecureTether's fault). " +
                        "Please tap \"Help!\" below to contact me for support " +
                        "(include your Mac's and Android device's model name).",
                "Retry",
                "Next",
                "instr/mac_siel/mac_siel_pair_3.jpg");
    }

    @Override
    protected GuidePage skipStep() {
        // Retry goes back to the Bluetooth check, and the Retry tap itself repeats
        // discoverability and the service start.
        return GuidePage.INSTR_MAC_YOMA_PAIR_2;
    }

    /**
     * Runs when "Retry" is tapped, so every retry also renews the ten-minute (600 s)
     * discoverable window.
     */
    @Override
    protected void onSkip(Context context) {
        // Make the phone discoverable
        BluetoothController.makeDiscoverable(context, 10 * 60);

        // Make sure the modem service is running
        ModemService.start(context);
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_YOMA_PAIR_4;
    }
}
