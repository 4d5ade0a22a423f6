/*
 * Screen 5c of the script route, which the user reaches when error 633 persists after Bluetooth
 * and range have been checked. Its single button, labelled Setup, sends the user to the first
 * pairing page to unpair, pair again and reconnect the serial port. This step reads no state and
 * starts neither Bluetooth nor ModemService; it only routes.
 */
package lanrenia;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ScriptCheckPairingStep extends InstructionStep {

    /**
     * One shared screen object, built when the class is loaded.
     */
    public static final Screen instance = new ScriptCheckPairingStep();

    public ScriptCheckPairingStep() {
        super("Connect", "5c. Check device pairing",
                "Unfortunately, I've seen several cases where the pairing or serial port "
                        + "connection randomly stop working. I still have not figured out why or "
                        + "when this happens (it might be related to software updates?), but "
                        + "since this affects the connection before SecureTether even has a "
                        + "chance to talk to your computer, I'm not sure there is much I can do "
                        + "to fix it, other than maybe providing better instructions here.\n"
                        + "You can tap \"Setup\" below to go through the setup steps one more "
                        + "time (make sure to unpair your devices (click \"Remove Device\") "
                        + "and pair them again and to reconnect the serial port) to see if that "
                        + "helps. If it does, this problem was not caused by SecureTether and may "
                        + "come up again in the future. If not, tap \"Help!\" below to contact "
                        + "me for support. Also, please contact me if you happen to know why "
                        + "this happens.",
                "Setup",
                "instr/win8/win8_connect_script_4.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // This is the same pairing start page that the 797 reinstall screen uses, so both failures
        // lead through the full setup again.
        return GuidePage.INSTR_WIN_8_PAIR_1;
    }
}
