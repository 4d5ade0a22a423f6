/*
 * Step 5 asks whether the connection progress window ended in success or in an error. "Next" means
 * the user is online and goes to the manage page. "Error" runs skipStep into step 6, where the
 * error number is identified and the flow branches on 633 versus other codes.
 */
package winxp.connect;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class WinXpConnectWindow
extends InstructionStepWithSkip
{
    public static final Screen INSTANCE = new WinXpConnectWindow();
    
    public WinXpConnectWindow()
    {
        super(
            "Connect",
            "5. Connect",
            
            "A window displaying the connection progress will show up" +
            " briefly. If it just goes away, tap \"Next\" below (you" +
            " are now online). If it is replaced by an error window," +
            " tap \"Error\" below.",
            
            "Error",
            "Next",
            "instr/winxp/winxp_connect_5.png"
        );
    }
    
    @Override
    protected GuidePage skipStep()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_6;
    }
    
    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_XP_MANAGE;
    }
}
