/*
 * Tells the user to wait while Windows hangs up, then returns to the connect flow so the user can
 * reconnect once "Disconnecting" has cleared.
 */
package instructions.disconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DisconnectWaitStep extends InstructionStep
{
    public static final Screen INSTANCE = new DisconnectWaitStep();

    public DisconnectWaitStep()
    {
        super("Disconnect",
                "3. Wait for disconnect",
                "Windows will now \"hang up\" the connection, which can take up to 30s during which it displays "
                        + "\"Disconnecting\". You can only reconnect after \"Disconnecting\" disappears. Tap \"Next\" below "
                        + "to reconnect.",
                "instr/win10/win10_disconnect_3.png");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Loops back into the connect instructions at CONNECT_2 instead of ending, since the text
        // offers reconnecting as the next action.
        return GuidePage.INSTR_WIN_10_CONNECT_2;
    }
}
