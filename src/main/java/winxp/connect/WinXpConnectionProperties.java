/*
 * Step 4b is reached from the "Hide" button on step 4. It only tells the user to open the
 * connection's properties, and it always continues to 4c, where the prompts are switched off.
 */
package winxp.connect;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class WinXpConnectionProperties
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpConnectionProperties();
    
    public WinXpConnectionProperties()
    {
        super(
            "Connect",
            "4b. Open connection properties",
            "Click \"Properties\"\n",
            "instr/winxp/winxp_connect_4b.jpg"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_4C;
    }
}
