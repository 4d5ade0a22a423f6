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
 * Confirms pairing worked; Retry returns to Add a device, Next moves on to the serial-port
 * section.
 */
public class VerifyPairingStep extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new VerifyPairingStep();

    public VerifyPairingStep() {
        super("1. Pair Devices",
                "5. Verify successful pairing",
                "When your computer is done installing the device, it will show up in the \"Devices\" list" +
                        LabelBuilder.buildLabel(" (probably called \"", "\")", "") +
                        ". It is OK if you get a message that some services failed to install or if there is a yellow triangle next to the icon for your device. " +
                        "If you can see your device in the list, tap \"Next\" below. Otherwise, make sure your computer's Bluetooth radio is on and " +
                        "tap \"Retry\" below.",
                "Retry",
                "Next",
                "instr/win8/win8_pair_5.jpg");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_8_PAIR_3;
    }

    @Override
    protected GuidePage nextStep() {
        // Next goes to the device-properties step of the serial-port section.
        return GuidePage.INSTR_WIN_8_PORT_3;
    }

    /**
     * On "Next", Bluetooth is turned on and the modem service started, so it is running when the
     * serial-port steps begin.
     */
    @Override
    protected void onNext(Context context) {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }

    /**
     * When the user picks Retry, discoverability is renewed for 600 seconds, so the phone stays
     * visible for the new search.
     */
    @Override
    protected void onSkip(Context context) {
        BluetoothController.makeDiscoverable(context, 600);
    }
}
