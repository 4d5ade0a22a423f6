/*
 * Dial-up step 3 only dismisses the wizard's welcome page and continues to step 4, where the
 * connection type is chosen.
 */
package winxp.dialup;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class WinXpSkipIntro
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpSkipIntro();
    
    public WinXpSkipIntro()
    {
        super(
            "4. Create Connection",
            "3. Skip intro",
            
            "Click \"Next\"",
            
            "instr/winxp/winxp_dial_3.png"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_DIAL_4;
    }
}
