/*
 * First pairing page. It tells the user to open bluetoothctl with sudo and, when "Next" is tapped,
 * asks for the Android device to become discoverable before showing the scan page.
 */
package pairing;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

import bluetooth.BluetoothController;

import core.Session;

public class PairOpenBluetoothctlStep extends InstructionStep {
    public static final Screen INSTANCE = new PairOpenBluetoothctlStep();

    public PairOpenBluetoothctlStep() {
        super(
                "2. Pair Devices",
                "1. Open bluetoothctl",
                "The following can be done " +
                        "in a regular terminal using your normal user account.\n" +
                        "Run \"sudo bluetoothctl\" (without quotes). When you are " +
                        "asked for your sudo-password, enter your regular " +
                        "account password (not the one for the root account).",
                "instr/debian_cli/linux_pair_1.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // Leads to the scan page, which expects the device to be discoverable.
        return GuidePage.INSTR_DEBIAN_PAIR_2;
    }

    @Override
    protected void onNext(Context context, Session session) {
        // Requests discoverability with duration 10 * 60 = 600 while moving on, so the device can
        // already be found when the user runs "scan on".
        BluetoothController.requestDiscoverable(context, 10 * 60);
    }
}
