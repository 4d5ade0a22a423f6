package app.instructions.pair;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

/**
 * Checks pairing after the attempt; "Retry" goes back to the Bluetooth check and "Next" moves on
 * to PPP setup.
 */
public class VerifyPairingStep extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new VerifyPairingStep();

    public VerifyPairingStep() {
        super("1. Pair Devices",
                "6. Verify pairing",
                "If the \"Pair\" button is still there, click it again to retry, " +
                        "or tap \"Retry\" below if that doesn't help. " +
                        "Otherwise, click \"Next\" below since pairing is complete, even if it shows " +
                        "\"Not Connected\" instead of \"Connected\" under the name of your device " +
                        "(\"connected\" and \"paired\" mean different things here).\n" +
                        "If pairing doesn't succeed after a few tries, your device might be incompatible " +
                        "with your Mac (I've seen this in a couple cases; not SecureTether's fault). " +
                        "In that case, please tap \"Help!\" below to contact me for support " +
                        "(include your Mac's and Android device's model name).",
                "Retry",
                "Next",
                "instr/mac_siel/mac_siel_pair_4.jpg");
    }

    @Override
    protected GuidePage skipStep() {
        // Going back repeats the find-device steps, and the Retry hook renews discoverability.
        return GuidePage.INSTR_MAC_YOMA_PAIR_2;
    }

    /**
     * Discoverability is renewed for 600 s (10 * 60) each time "Retry" is tapped, because
     * pairing attempts may outlast the earlier window.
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
        // Pairing done: move on to the first PPP setup screen.
        return GuidePage.INSTR_MAC_YOMA_PPP_1;
    }
}
