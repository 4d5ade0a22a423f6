/*
 * Closes the script disconnect path. It warns the user not to interrupt the hang-up or close the
 * minimized blank window, explains that a window closing at once means the named connection was
 * not found, and leads back into the script connect path.
 */
package instructions.disconnectscript;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DisconnectScriptWaitStep extends InstructionStep
{
    /**
     * Shared instance typed as a Screen, built at class load.
     */
    public static final Screen INSTANCE = new DisconnectScriptWaitStep();

    public DisconnectScriptWaitStep()
    {
        super("Disconnect",
                "2. Wait for disconnect",
                "Windows will now \"hang up\" the connection, which can take up to 30s after which the window will close by "
                        + "itself. If this process is interrupted, Windows may partially crash in a way that does not allow "
                        + "you to reconnect without rebooting. You may close this window, but DO NOT close the other blank "
                        + "window that was opened minimized in the task-bar! Tap \"Next\" below to reconnect.\n"
                        + "If the window disappeared immediately and you are still connected, Windows could not find the "
                        + "connection named in the script file. Please use the \"Tools\" section of the web ui to recreate "
                        + "the script files, paying close attention to the spelling of the connection name.",
                "instr/win10/win10_disconnect_script_2.png");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Returns to CONNECT_SCRIPT_1 rather than to the manual connect pages, so a user who
        // disconnects by script also reconnects by script.
        return GuidePage.INSTR_WIN_10_CONNECT_SCRIPT_1;
    }
}
