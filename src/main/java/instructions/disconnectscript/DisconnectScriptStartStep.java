/*
 * Tells the user to double-click the disconnect icon, which starts the script-based disconnect
 * path, and then moves on to the script wait page.
 */
package instructions.disconnectscript;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DisconnectScriptStartStep extends InstructionStep
{
    public static final Screen INSTANCE = new DisconnectScriptStartStep();

    public DisconnectScriptStartStep()
    {
        super("Disconnect",
                "2. Start disconnect script",
                "Double-click on the disconnect icon.",
                "instr/win10/win10_disconnect_script_1.jpg");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Fixed successor, because this path has no branch.
        return GuidePage.INSTR_WIN_10_DISCONNECT_SCRIPT_2;
    }
}
