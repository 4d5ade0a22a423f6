/*
 * Step 6c is reached from 6b's "Next" when the error is not a Bluetooth or service problem, and it
 * asks the user to unpair, re-pair and reconnect the serial port. Its only route, getNextAction,
 * returns pairing step 1. The forward button therefore restarts the whole Windows XP setup instead
 * of continuing the connect flow.
 */
package winxp.connect;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class WinXpCheckDevicePairing
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpCheckDevicePairing();
    
    public WinXpCheckDevicePairing()
    {
        // "Setup" is the button label the text tells the user to tap, and getNextAction sends that
        // tap to the pairing step. The image path is the same one step 6 uses.
        super(
            "Connect",
            "6c. Check device pairing",
            
            "Unfortunately, I've seen several cases where the pairing or" +
            " serial port connection randomly stop working. I still have" +
            " not figured out why or when this happens (it might be" +
            " related to software updates?), but since this affects the" +
            " connection before SecureTether even has a chance to talk" +
            " to your computer, I'm not sure there is much I can do to" +
            " fix it, other than maybe providing better instructions" +
            " here.\n" +
            
            "You can tap \"Setup\" below to go through the setup steps" +
            " one more time (make sure to unpair your devices (click" +
            " \"Remove Device\") and pair them again and to reconnect" +
            " the serial port) to see if that helps. If it does, this" +
            " problem was not caused by SecureTether and may come up" +
            " again in the future. If not, tap \"Help!\" below to" +
            " contact me for support. Also, please contact me if you" +
            " happen to know why this happens.",
            
            "Setup",
            "instr/winxp/winxp_connect_6.png"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_PAIR_1;
    }
}
