/*
 * Asks how the user wants to disconnect and branches two ways: users with desktop icons go to the
 * disconnect-script pages, and everyone else goes to the manual network-icon steps.
 */
package instructions.disconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class DisconnectMethodStep extends InstructionStepWithSkip
{
    public static final Screen INSTANCE = new DisconnectMethodStep();

    public DisconnectMethodStep()
    {
        super("Disconnect",
                "1. Choose disconnect method",
                "If you have created icons for connecting and disconnecting on your desktop, tap \"Icon\" below. "
                        + "Otherwise, tap \"Next\" below.",
                "Icon", "Next",
                "instr/win10/win10_connect_1.jpg");
    }

    @Override
    protected GuidePage skipStep()
    {
        // Script branch, matching the text's "Icon" choice for users who made desktop icons.
        return GuidePage.INSTR_WIN_10_DISCONNECT_SCRIPT_1;
    }

    @Override
    protected GuidePage nextStep()
    {
        // Manual branch for "Next", continuing with the second disconnect page.
        return GuidePage.INSTR_WIN_10_DISCONNECT_2;
    }
}
