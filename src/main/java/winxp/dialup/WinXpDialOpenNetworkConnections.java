/*
 * Dial-up step 1 opens Network Connections through the Control Panel. It uses the same text and
 * image as connect step 2 but sits under the "4. Create Connection" section title. It continues to
 * step 2, where the new-connection wizard is started.
 */
package winxp.dialup;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class WinXpDialOpenNetworkConnections
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpDialOpenNetworkConnections();
    
    public WinXpDialOpenNetworkConnections()
    {
        super(
            "4. Create Connection",
            "1. Open network connections",
            
            "a. Click on the start button.\n" +
            "b. Click on \"Control Panel\" in the start menu\n" +
            "c. Click on \"Switch to Classic View\" if needed" +
                " (you can switch back to category view with the same" +
                " button later, if you prefer)\n" +
            "d. Double-click on \"Network Connections\"",
            
            "instr/winxp/winxp_dial_1.jpg"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_DIAL_2;
    }
}
