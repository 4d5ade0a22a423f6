/*
 * Guides the user to pick the phone in the computer's add-device list, then branches. A retry
 * makes the phone discoverable again and returns to the start-pairing page, and continuing leads
 * to pairing verification.
 */
package instructions.pair;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import bluetooth.BluetoothController;

import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

public class PairChooseDeviceStep extends InstructionStepWithSkip
{
    public static final Screen INSTANCE = new PairChooseDeviceStep();

    public PairChooseDeviceStep()
    {
        super("1. Pair Devices",
                "4. Choose device",
                "a. Find your Android device "
                        + LabelBuilder.buildLabel("(probably called \"", "\") ", "")
                        + "in the list and click on it. "
                        + "If your device does not show up, make sure your computer's Bluetooth radio is on, "
                        + "click \"Cancel\" and tap \"Retry\" below.\n"
                        + "b. Click \"Next\" and follow the directions on your computer until you get back to the "
                        + "\"Devices\" list. \n"
                        + "Keep an eye on your Android device's notification tray above for the pairing request.",
                "Retry", "Next",
                "instr/win10/win10_pair_4.png");
    }

    @Override
    protected GuidePage skipStep()
    {
        // Retry goes back to PAIR_3 rather than repeating this page, so the user restarts "Add a
        // device" on the computer.
        return GuidePage.INSTR_WIN_10_PAIR_3;
    }

    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_10_PAIR_5;
    }

    @Override
    protected void onSkip(Context context)
    {
        // Only onSkip is overridden here, so only the retry path renews discoverability before the
        // user scans again.
        BluetoothController.makeDiscoverable(context, 600);
    }
}
