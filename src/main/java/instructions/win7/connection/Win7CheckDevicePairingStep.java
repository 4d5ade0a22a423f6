/*
 * A fixed Windows 7 troubleshooting screen for when pairing or the serial port connection stops
 * working. Its single onward action, labelled Setup, restarts the guide at PAIR_1 so that pairing
 * and the serial port can be done again.
 */
package instructions.win7.connection;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win7CheckDevicePairingStep extends InstructionStep {
    public static final Screen INSTANCE = new Win7CheckDevicePairingStep();

    public Win7CheckDevicePairingStep() {
        super("Connect", "5c. Check device pairing", "Unfortunately, I've seen several cases where the pairing or serial port connection randomly stop working. I still have not figured out why or when this happens (it might be related to software updates?), but since this affects the connection before SecureTether even has a chance to talk to your computer, I'm not sure there is much I can do to fix it, other than maybe providing better instructions here.\nYou can tap \"Setup\" below to go through the setup steps one more time (make sure to unpair your devices (click \"Remove Device\") and pair them again and to reconnect the serial port) to see if that helps. If it does, this problem was not caused by SecureTether and may come up again in the future. If not, tap \"Help!\" below to contact me for support. Also, please contact me if you happen to know why this happens.", "Setup", "instr/win7/win7_connect_5.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // Returning to PAIR_1 rather than to a later stage matches the text's advice to unpair,
        // pair again and reconnect the serial port.
        return GuidePage.INSTR_WIN_7_PAIR_1;
    }
}
