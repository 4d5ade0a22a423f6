/*
 * Guide screen for when the pairing or serial port link itself has stopped working. It tells the
 * user to unpair, pair again and reconnect the serial port, and its single "Setup" label leads
 * back to the first pairing page.
 */
package app.vista.scripted;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class ScriptCheckPairingStep extends InstructionStep
{
    public static final Screen instance = new ScriptCheckPairingStep();
    public ScriptCheckPairingStep()
    {
        // Only one button label, "Setup", is passed, since this step extends the plain
        // InstructionStep rather than the skip variant.
        super("Connect",
                "6c. Check device pairing",
                "Unfortunately, I've seen several cases where the pairing or serial port" +
                        " connection randomly stop working. I still have not figured out why or" +
                        " when this happens (it might be related to software updates?), but since" +
                        " this affects the connection before SecureTether even has a chance to" +
                        " talk to your computer, I'm not sure there is much I can do to fix it," +
                        " other than maybe providing better instructions here.\n" +
                        "You can tap \"Setup\" below to go through the setup steps one more time" +
                        " (make sure to unpair your devices (click \"Remove Device\") and pair" +
                        " them again and to reconnect the serial port) to see if that helps. If" +
                        " it does, this problem was not caused by SecureTether and may come up" +
                        " again in the future. If not, tap \"Help!\" below to contact me for" +
                        " support. Also, please contact me if you happen to know why this" +
                        " happens.",
                "Setup",
                "instr/winv/winv_connect_script_4.png");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Restarts the whole setup from pairing. Unlike ScriptRecreateConnectionStep, this step
        // does not override onNext, so it neither enables Bluetooth nor starts ModemService.
        return GuidePage.INSTR_WIN_VISTA_PAIR_1;
    }
}
