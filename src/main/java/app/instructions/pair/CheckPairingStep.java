package app.instructions.pair;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

/**
 * Branches on whether the Mac still shows a Pair button: Next starts pairing, and Skip treats the
 * device as already paired and moves on to PPP setup.
 */
public class CheckPairingStep extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new CheckPairingStep();

    public CheckPairingStep() {
        super("1. Pair Devices",
                "4. Check pairing",
                "If you see a button saying \"Pair\" to the right of your device, tap \"Next\" below. " +
                        "Otherwise, your device is already paired with your Mac, even if it shows \"Not Connected\" " +
                        "instead of \"Connected\" under the name of your device (\"connected\" and \"paired\" " +
                        "mean different things here). " +
                        "In that case, tap \"Skip\" below.",
                "instr/mac_siel/mac_siel_pair_4.jpg");
    }

    @Override
    protected GuidePage skipStep() {
        // Already paired, so all remaining pairing screens are skipped.
        return GuidePage.INSTR_MAC_YOMA_PPP_1;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_YOMA_PAIR_5;
    }

    /**
     * Turns the phone's Bluetooth adapter on again when "Next" is tapped and makes sure the modem
     * service is running before the Mac tries to pair or connect.
     */
    @Override
    protected void onNext(Context context) {
        BluetoothAdapter.getDefaultAdapter().enable();

        // Make sure the modem service is running
        ModemService.start(context);
    }
}
