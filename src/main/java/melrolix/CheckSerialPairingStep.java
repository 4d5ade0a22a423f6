/*
 * Opens the serial-port section by asking whether the phone still appears in the computer's
 * Devices list. The "Pair" button runs onSkip, which makes the phone discoverable, and sends the
 * user to INSTR_WIN_8_PAIR_3 to pair again. "Next" runs onNext, which switches Bluetooth on and
 * starts ModemService, and then moves to INSTR_WIN_8_PORT_3.
 */
package melrolix;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import bluetooth.BluetoothController;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

public class CheckSerialPairingStep extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new CheckSerialPairingStep();

    public CheckSerialPairingStep() {
        super("2. Connect Serial Port",
                "2. Make sure device is paired",
                "If you do not see your Android device " +
                        LabelBuilder.buildLabel("(probably called \"", "\") ", "") + "in the \"Devices\" list, it is not currently paired with your computer. " +
                        "In that case, make sure your computer's Bluetooth radio is on and tap \"Pair\" below. Otherwise tap \"Next\" " +
                        "below.",
                "Pair",
                "Next",
                "instr/win8/win8_pair_2.jpg");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_8_PAIR_3;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_PORT_3;
    }

    /**
     * On "Next", Bluetooth is turned on and the modem service started, ready for the port steps.
     */
    @Override
    protected void onNext(Context context) {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }

    @Override
    protected void onSkip(Context context) {
        // Discoverability lasts 600 seconds, the same value the pairing screens use, so the phone
        // is visible when the computer's add-device search starts.
        BluetoothController.makeDiscoverable(context, 600);
    }
}
