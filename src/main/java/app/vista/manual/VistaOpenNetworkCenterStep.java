/*
 * Lets the user either skip making a desktop shortcut or open the network center to make one.
 * Unlike the other skip-capable steps here, its constructor call passes no button labels, only
 * four strings.
 */
package app.vista.manual;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class VistaOpenNetworkCenterStep extends InstructionStepWithSkip
{
    public static final Screen instance = new VistaOpenNetworkCenterStep();
    public VistaOpenNetworkCenterStep()
    {
        super("Connect",
                "2. Open network center",
                "If you don't want to create a shortcut for the connection on your desktop, tap" +
                        " \"Skip\" below. If you do:\n" +

                        "a. Click on the start button\n" +
                        "b. Click on \"Control Panel\" in the start menu\n" +
                        "c. Click on \"Classic View\" if needed (you can switch back to" +
                        " \"Control Panel Home\" later, if you like)\n" +
                        "d. Double-click on \"Network and Sharing Center\"",
                "instr/winv/winv_connect_2.jpg");
    }

    @Override
    protected GuidePage skipStep()
    {
        // Skipping jumps ahead to CONNECT_3, past the 2B to 2D shortcut pages.
        return GuidePage.INSTR_WIN_VISTA_CONNECT_3;
    }

    @Override
    protected GuidePage nextStep()
    {
        // Goes on into the 2B shortcut steps.
        return GuidePage.INSTR_WIN_VISTA_CONNECT_2B;
    }
}
