/*
 * Guide screen that has the user start the dial-up connection from the computer's start menu, with
 * a way back to setup if the connection is missing.
 */
package app.vista.manual;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class VistaConnectToStep extends InstructionStepWithSkip
{
    public static final Screen instance = new VistaConnectToStep();
    public VistaConnectToStep()
    {
        super("Connect",
                "3. Begin connecting",
                "a. Click on the start button\n" +
                        "b. Click on \"Connect To\" in the start menu\n" +
                        "c. Double-click on the connection you created. If you don't see the" +
                        " connection, tap \"Setup\" below to (re-)create it.",
                "Setup",
                "Next",
                "instr/winv/winv_connect_3.jpg");
    }

    @Override
    protected GuidePage skipStep()
    {
        // "Setup" sends the user to the first pairing page, restarting the whole setup so the
        // connection can be created again.
        return GuidePage.INSTR_WIN_VISTA_PAIR_1;
    }

    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_4;
    }
}
