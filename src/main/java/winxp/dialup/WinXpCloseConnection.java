/*
 * Dial-up step 12 is the last step of the connection wizard, and it has the user cancel any login
 * window Windows opens after finishing. getNextAction then hands over to connect step 1, so setup
 * leads straight into the first connection attempt.
 */
package winxp.dialup;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class WinXpCloseConnection
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpCloseConnection();
    
    public WinXpCloseConnection()
    {
        super(
            "4. Create Connection",
            "12. Close connection",
            
            "If a window pops up titled \"Connect ...\" asking for your" +
            " user name and password, click \"Cancel\". Otherwise, just" +
            " tap \"Next\" below.",
            
            "instr/winxp/winxp_dial_c.jpg"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_1;
    }
}
