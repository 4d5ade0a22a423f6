/*
 * Points the user to the web interface for watching the live connection and for making desktop
 * connect and disconnect icons, then moves on to disconnecting.
 */
package instructions.manage;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ManageLaunchBrowserStep extends InstructionStep
{
    public static final Screen INSTANCE = new ManageLaunchBrowserStep();

    public ManageLaunchBrowserStep()
    {
        super("Manage Connection",
                        "Launch browser",
                "Use your favorite browser to connect to http://webui.dialup.example to monitor and manage "
                        + "your connection. If you click on \"Tools\", you will find instructions to create icons on your desktop "
                        + "that allow you to connect and disconnect with a single double-click. Tap \"Next\" below when you "
                        + "want to disconnect.",
                "instr/win10/win10_manage_1.png");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Leads to the start of the disconnect flow, whose icon-or-manual choice depends on the
        // desktop icons mentioned here.
        return GuidePage.INSTR_WIN_10_DISCONNECT_1;
    }
}
