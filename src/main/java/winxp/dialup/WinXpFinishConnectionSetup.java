/*
 * Dial-up step 11 has the user optionally add a desktop shortcut and finish the wizard, then
 * continues to step 12 (DIAL_C). The shortcut matters later, because connect step 1 offers an
 * "Icon" path that relies on a shortcut made here or dragged out in connect step 3.
 */
package winxp.dialup;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class WinXpFinishConnectionSetup
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpFinishConnectionSetup();
    
    public WinXpFinishConnectionSetup()
    {
        super(
            "4. Create Connection",
            "11. Finish connection setup",
            
            "a. Click the box as needed to check \"Add a shortcut to this" +
            " connection to my desktop\" if you like (highly recommended!).\n" +
            "b. Click \"Finish\"\n" +
            "Also feel free to close any other Windows that are still open" +
            " from the set-up process. For this pair of devices, you will" +
            " most likely not have to repeat these steps again.",
            
            "instr/winxp/winxp_dial_b.png"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_DIAL_C;
    }
}
