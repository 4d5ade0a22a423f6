/*
 * Fifth pairing step, where the user checks that the phone appears in the computer's Bluetooth
 * Devices list. Retry, wired as the skip action, returns to step 3 and renews discoverability for
 * 600 seconds. Next enables the adapter, starts ModemService and jumps to port step 3, the same
 * page that step 2's Skip leads to.
 */
package instructions;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

import bluetooth.BluetoothController;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

public class PairStep5Instruction extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new PairStep5Instruction();

    public PairStep5Instruction() {
        super("1. Pair Devices", "5. Verify successful pairing",
              "When your computer is done installing the device, it will show up in the \"" +
                      "Bluetooth Devices\" list" +
                      LabelBuilder.buildLabel(" (probably called \"", "\")", "") +
                      ". It is OK if you get a message that some " +
                      "services failed to install or if there is a yellow triangle next to the icon for your device. " +
                      "If you can see your device in the list, tap \"Next\" below. Otherwise, make sure your computer's " +
                      "Bluetooth radio is on and tap \"Retry\" below.", "Retry", "Next",
              "instr/winv/winv_pair_5.jpg");
    }

    @Override
    protected GuidePage skipStep() {
        // Like step 4's Retry, this loops back to step 3.
        return GuidePage.INSTR_WIN_VISTA_PAIR_3;
    }

    @Override
    protected GuidePage nextStep() {
        // Pairing is finished at this point, so the flow moves on to the port steps.
        return GuidePage.INSTR_WIN_VISTA_PORT_3;
    }

    /**
     * Bluetooth is enabled and the modem service started on "Next", so both are running for the
     * port steps.
     */
    @Override
    protected void onNext(Context context) {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }

    @Override
    protected void onSkip(Context context) {
        // Renews discoverability for 600 seconds before the user retries from step 3.
        BluetoothController.makeDiscoverable(context, 600);
    }

}
