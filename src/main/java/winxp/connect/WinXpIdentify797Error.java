/*
 * Step 7 is the last error branch. The "797" button runs getNextAction into 7b, which sends the
 * user back through setup. Any other code is left to the support contact that the text describes,
 * and this class has no route for it.
 */
package winxp.connect;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class WinXpIdentify797Error
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpIdentify797Error();
    
    public WinXpIdentify797Error()
    {
        super(
            "Connect",
            "7. Identify error",
            
            "If it shows \"Error 797\" to the bottom right of the yellow" +
            " triangle, tap \"797\" below. Otherwise, tap \"Help!\" below" +
            " to contact me for support (please include your error" +
            " number).",
            
            "797",
            "instr/winxp/winxp_connect_7.png"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_7B;
    }
}
