/*
 * First disconnect instruction screen, showing a title, heading, body text and image that ask the
 * user to open the client app, then leading to the second disconnect page.
 */
package instructions3;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DisconnectOpenClientStep extends InstructionStep {
    public static final Screen INSTANCE = new DisconnectOpenClientStep();

    public DisconnectOpenClientStep() {
        super(
                "Disconnect",
                "1. Open SecureTether Client",
                "Launch the SecureTether Client app either by tapping on the SecureTether " +
                        "notification in your notification tray or from your app list.",
                "instr/android/fire_disconnect_1.png"
        );
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_ANDROID_DISCONNECT_2;
    }
}
