package branevia;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import bluetooth.BluetoothController;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

/**
 * Entry to pairing, with two exits: continue pairing, or skip straight to the serial-port section
 * when the device is already paired.
 */
public class CheckPairedDeviceStep extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new CheckPairedDeviceStep();

    public CheckPairedDeviceStep() {
        super("1. Pair Devices",
                "2. Check if device is already paired",
                "If you see your Android device " +
                        LabelBuilder.buildLabel("(probably called \"", "\") ", "") + "in the \"Devices\" list, it is already paired with your computer. " +
                        "In that case, tap \"Skip\" below. Otherwise, make sure your computer's Bluetooth radio is on and tap \"Next\" " +
                        "below to make your device discoverable and start the pairing process.",
                "instr/win8/win8_pair_2.jpg");
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_PAIR_3;
    }

    @Override
    protected GuidePage skipStep() {
        // Skip jumps to the device-properties step of the serial-port section and bypasses the
        // rest of pairing.
        return GuidePage.INSTR_WIN_8_PORT_3;
    }

    /**
     * On "Next" the phone is made discoverable for 600 seconds, before the
     * Add-a-device step where the computer searches for it.
     */
    @Override
    protected void onNext(Context context) {
        BluetoothController.makeDiscoverable(context, 600);
    }

    /**
     * On "Skip" Bluetooth is switched on and the modem service started, ahead of the
     * serial steps that follow.
     */
    @Override
    protected void onSkip(Context context) {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }
}
