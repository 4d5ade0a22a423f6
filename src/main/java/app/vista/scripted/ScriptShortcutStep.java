/*
 * Guide screen for the shortcut-icon path that has the user double-click the desktop shortcut. It
 * then goes on at CONNECT_SCRIPT_1B, the same page that VistaDoubleClickConnectStep returns.
 */
package app.vista.scripted;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class ScriptShortcutStep extends InstructionStep
{
    public static final Screen instance = new ScriptShortcutStep();
    public ScriptShortcutStep()
    {
        super("Connect",
                "2. Begin connecting",
                "Double-click on the connection shortcut icon.",
                "instr/winv/winv_connect_script_1.jpg");
    }

    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_SCRIPT_1B;
    }
}
