/*
 * Asks whether the phone already appears in the computer's device list. Continuing makes the phone
 * discoverable and goes on to start pairing. Skipping treats the phone as paired, turns on
 * Bluetooth, starts ModemService and jumps ahead to the port pages.
 */
package instructions.pair;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import bluetooth.BluetoothController;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

public class PairCheckPairedStep extends InstructionStepWithSkip
{
    public static final Screen INSTANCE = new PairCheckPairedStep();

    public PairCheckPairedStep()
    {
        // Only four arguments are passed here, with no custom button labels, although the text
        // speaks of "Skip" and "Next".
        super("1. Pair Devices",
                "2. Check if device is already paired",
                "If you see your Android device "
                        + LabelBuilder.buildLabel("(probably called \"", "\") ", "")
                        + "in the \"Devices\" list, it is already paired with your computer. "
                        + "In that case, tap \"Skip\" below. "
                        + "Otherwise, make sure your computer's Bluetooth radio is on and tap "
                        + "\"Next\" below to make your device discoverable and start the pairing process.",
                "instr/win10/win10_pair_2.jpg");
    }

    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_10_PAIR_3;
    }

    @Override
    protected GuidePage skipStep()
    {
        return GuidePage.INSTR_WIN_10_PORT_3;
    }

    @Override
    protected void onNext(Context context)
    {
        // Requests discoverability with 600, the same value the retry paths of the later pairing
        // pages use.
        BluetoothController.makeDiscoverable(context, 600);
    }

    @Override
    protected void onSkip(Context context)
    {
        // The phone is already paired, so discoverability is not requested; instead the adapter is
        // told to turn on before ModemService starts.
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }
}
