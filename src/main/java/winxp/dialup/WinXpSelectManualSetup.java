/*
 * Dial-up step 5 selects manual connection setup in the wizard and continues to step 6, where the
 * dial-up modem option is picked. It triggers no action on the phone.
 */
package winxp.dialup;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class WinXpSelectManualSetup
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpSelectManualSetup();
    
    public WinXpSelectManualSetup()
    {
        super(
            "4. Create Connection",
            "5. Select manual setup",
            
            "a. Click the circle as needed to select \"Set up my connection" +
            " manually\"\n" +
            "b. Click \"Next\"",
            
            "instr/winxp/winxp_dial_5.png"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_DIAL_6;
    }
}
