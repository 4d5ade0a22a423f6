package instructions;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

import bluetooth.BluetoothController;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

/**
 * Pairing step 2 lets an already-paired device skip straight to the port setup instead of pairing
 * again.
 */
public class PairStep2Instruction extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new PairStep2Instruction();

    public PairStep2Instruction() {
        super("1. Pair Devices", "2. Check if device is already paired",
              "If you see your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") + "in" +
                      " the \"Bluetooth Devices\" list, it is already paired with your computer. In " +
                      "that case, tap " + "\"Skip\" below. Otherwise, make sure your computer's Bluetooth radio" +
                      " is on and tap \"Next\" below to make your device discoverable and start the pairing process.",
              "instr/winv/winv_pair_2.jpg");
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_VISTA_PAIR_3;
    }

    @Override
    protected GuidePage skipStep() {
        // Skip jumps past the remaining pairing steps to port step 3, because no new pairing is
        // needed.
        return GuidePage.INSTR_WIN_VISTA_PORT_3;
    }

    /**
     * Tapping "Next" (not "Skip") makes the phone discoverable for 600 seconds so the
     * computer can find it in step 3.
     */
    @Override
    protected void onNext(Context context) {
        BluetoothController.makeDiscoverable(context, 600);
    }

    /**
     * Turns Bluetooth on and starts the modem service as soon as "Skip" is tapped, before the
     * port steps it skips to.
     */
    @Override
    protected void onSkip(Context context) {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }

}
