/*
 * Shows the second step of the manual disconnect path, where the user hangs up the dial-up
 * connection from the network icon, and then hands control to the third disconnect page.
 */
package instructions.disconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DisconnectBeginStep extends InstructionStep
{
    /**
     * One shared instance, built when the class loads and typed as a Screen.
     */
    public static final Screen INSTANCE = new DisconnectBeginStep();

    public DisconnectBeginStep()
    {
        super("Disconnect",
                "2. Begin disconnecting",
                "a. Click on the network icon in the bottom right corner (may look like a monitor and network cable "
                        + "or a wifi symbol)\n"
                        + "b. Click on the connection you created in the pop-up menu (might take a while to show up)\n"
                        + "c. Click on \"Dial-up\" if needed\n" + "d. Click on the connection again in the settings dialog\n"
                        + "e. Click \"Disconnect\"",
                "instr/win10/win10_disconnect_2.jpg");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Single forward link with no branch, so clicking Disconnect always leads on to the third
        // disconnect page.
        return GuidePage.INSTR_WIN_10_DISCONNECT_3;
    }
}
