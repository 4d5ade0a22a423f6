/*
 * Walks the user through putting a desktop shortcut to the dial-up connection, either by dragging
 * it or through the right-click menu. It offers "Setup" for a missing connection and "Next" to go
 * on once the shortcut exists.
 */
package app.vista.manual;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class VistaCreateShortcutStep extends InstructionStepWithSkip
{
    public static final Screen instance = new VistaCreateShortcutStep();
    public VistaCreateShortcutStep()
    {
        super("Connect",
                "2c. Create connection shortcut",
                "To create a desktop shortcut for the connection you created, either drag the" +
                        " connection onto the desktop or:\n" +

                        "a. Click with the right mouse button on the connection\n" +
                        "b. In the pop-up menu, click on \"Create Shortcut\"\n" +
                        "c. In the warning window that pops up next, click \"Yes\".\n" +
                        "If you don't see the connection, tap \"Setup\" below to (re-)create it.",
                "Setup",
                "Next",
                "instr/winv/winv_connect_2c.jpg");
    }

    @Override
    protected GuidePage skipStep()
    {
        // Same pairing page that VistaConnectToStep uses for "Setup", so both missing-connection
        // cases in this flow restart setup at one place.
        return GuidePage.INSTR_WIN_VISTA_PAIR_1;
    }

    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_2D;
    }
}
