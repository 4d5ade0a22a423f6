/*
 * Connect step 2 tells the user how to open Network Connections from the Control Panel, and it
 * always continues to step 3. The text and image path are identical to dial-up step 1, so an edit
 * to one may need copying to the other.
 */
package winxp.connect;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class WinXpOpenNetworkConnections
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpOpenNetworkConnections();
    
    public WinXpOpenNetworkConnections()
    {
        super(
            "Connect",
            "2. Open network connections",
            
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
        return GuidePage.INSTR_WIN_XP_CONNECT_3;
    }
}
