/*
 * Dial-up step 4 selects "Connect to the Internet" in the new-connection wizard and always
 * continues to step 5, the manual setup choice. It has no button actions beyond that single route.
 */
package winxp.dialup;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class WinXpSelectInternetConnection
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpSelectInternetConnection();
    
    public WinXpSelectInternetConnection()
    {
        super(
            "4. Create Connection",
            "4. Select connect to internet",
            
            "a. Click the circle as needed to select \"Connect to the" +
            " Internet\"\n" +
            "b. Click \"Next\"",
            
            "instr/winxp/winxp_dial_4.png"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_DIAL_5;
    }
}
