/*
 * Has the user double-click the newly made connection to start dialing.
 */
package app.vista.manual;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class VistaDoubleClickConnectStep extends InstructionStep
{
    public static final Screen instance = new VistaDoubleClickConnectStep();
    public VistaDoubleClickConnectStep()
    {
        super("Connect",
                "2d. Begin connecting",
                "Double-click the connection you created",
                "instr/winv/winv_connect_2d.jpg");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // ScriptShortcutStep leads to this page too, so the manual path and the shortcut-icon path
        // go on from the same page.
        return GuidePage.INSTR_WIN_VISTA_CONNECT_SCRIPT_1B;
    }
}
