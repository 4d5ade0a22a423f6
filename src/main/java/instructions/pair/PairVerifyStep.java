/*
 * Ends pairing by having the user confirm that the phone shows in the device list. Confirming
 * turns on Bluetooth, starts ModemService and moves to PORT_3, the same actions and target as the
 * already-paired shortcut. Retrying makes the phone discoverable again and returns to the
 * start-pairing page.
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

public class PairVerifyStep extends InstructionStepWithSkip
{
    public static final Screen INSTANCE = new PairVerifyStep();

    public PairVerifyStep()
    {
        super("1. Pair Devices",
                "5. Verify successful pairing",
                "When your computer is done installing the device, it will show up in the \"Devices\" list"
                        + LabelBuilder.buildLabel(" (probably called \"", "\")", "")
                        + ". It is OK if you get a message that some services failed to install or "
                        + "if there is a yellow triangle next to the icon for your device. "
                        + "If you can see your device in the list, tap \"Next\" below. "
                        + "Otherwise, make sure your computer's Bluetooth radio is on and tap \"Retry\" below.",
                "Retry", "Next",
                "instr/win10/win10_pair_5.jpg");
    }

    @Override
    protected GuidePage skipStep()
    {
        // Retry target is PAIR_3, the same one the device-choice page uses.
        return GuidePage.INSTR_WIN_10_PAIR_3;
    }

    @Override
    protected GuidePage nextStep()
    {
        // PORT_3 is also the skip target of the already-paired check, so both ways through pairing
        // meet there.
        return GuidePage.INSTR_WIN_10_PORT_3;
    }

    @Override
    protected void onNext(Context context)
    {
        // Same two calls as the already-paired skip path: the adapter is turned on first, then the
        // service is started.
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }

    @Override
    protected void onSkip(Context context)
    {
        // Renews discoverability before returning, so the phone can be found on the next scan.
        BluetoothController.makeDiscoverable(context, 600);
    }
}
