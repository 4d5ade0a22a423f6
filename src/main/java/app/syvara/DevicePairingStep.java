/*
 * Last-resort screen in the 633 checks, explaining that the pairing or the serial port link may
 * have stopped working underneath the app. Its one navigation target sends the user back to PAIR_1
 * to unpair, pair again and reconnect the serial port. The "Help!" option the text mentions is not
 * routed by anything in this class.
 */
package app.syvara;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DevicePairingStep extends InstructionStep {
    public static final Screen INSTANCE = new DevicePairingStep();

    public DevicePairingStep() {
        super("Connect", "5d. Check device pairing", "Unfortunately, I've seen several cases where the pairing or serial port connection randomly stop working. I still have not figured out why or when this happens (it might be related to software updates?), but since this affects the connection before SecureTether even has a chance to talk to your computer, I'm not sure there is much I can do to fix it, other than maybe providing better instructions here.\n" +
                "You can tap \"Setup\" below to go through the setup steps one more time (make sure to unpair your devices (click \"Remove Device\") and pair them again and to reconnect the serial port) to see if that helps. If it does, this problem was not caused by SecureTether and may come up again in the future. If not, tap \"Help!\" below to contact me for support. Also, please contact me if you happen to know why this happens.",
                "Setup", "instr/win10/win10_connect_script_4.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // The guide restarts from pairing rather than from the connect steps, because the fault
        // lies in the device link the script depends on.
        return GuidePage.INSTR_WIN_10_PAIR_1;
    }
}
