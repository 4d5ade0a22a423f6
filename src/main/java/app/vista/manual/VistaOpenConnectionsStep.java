/*
 * Points the user to the network connections list, the step between opening the network center and
 * making the shortcut.
 */
package app.vista.manual;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class VistaOpenConnectionsStep extends InstructionStep
{
    public static final Screen instance = new VistaOpenConnectionsStep();
    public VistaOpenConnectionsStep()
    {
        super("Connect",
                "2b. Open network connections",
                "Under \"Tasks\" on the left, click on \"Manage network connections\"",
                "instr/winv/winv_connect_2b.jpg");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Leads on to the shortcut step.
        return GuidePage.INSTR_WIN_VISTA_CONNECT_2C;
    }
}
