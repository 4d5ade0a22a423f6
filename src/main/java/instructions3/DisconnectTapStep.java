/*
 * Second disconnect instruction screen, telling the user to tap the disconnect option. Its next
 * action is the third connect page rather than another disconnect page, so the flow continues into
 * reconnecting.
 */
package instructions3;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DisconnectTapStep extends InstructionStep {
    public static final Screen INSTANCE = new DisconnectTapStep();

    public DisconnectTapStep() {
        super(
                "Disconnect",
                "2. Tap \"Disconnect...\"",
                "Tap \"Disconnect from target device\" and you should soon see a message saying " +
                        "\"SecureTether connection closed\".\nTap \"Next\" below on this device to " +
                        "reconnect.",
        "instr/android/fire_disconnect_2.png"
        );
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_ANDROID_CONNECT_3;
    }
}
