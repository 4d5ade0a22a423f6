/*
 * Dial-up step 2 launches the Windows new-connection wizard from the Network Tasks pane opened in
 * step 1. It continues to step 3, which is the wizard's intro page.
 */
package winxp.dialup;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class WinXpStartNewConnectionSetup
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpStartNewConnectionSetup();
    
    public WinXpStartNewConnectionSetup()
    {
        super(
            "4. Create Connection",
            "2. Start new connection setup",
            
            "Under \"Network Tasks\", click on \"Create a new connection\"",
            
            "instr/winxp/winxp_dial_2.png"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_DIAL_3;
    }
}
