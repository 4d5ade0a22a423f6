/*
 * Step 2 of the shortcut-icon path is reached from connect step 1's "Icon" button and tells the
 * user to double-click the desktop icon. It then joins the normal path at connect step 4, skipping
 * the Network Connections and double-click steps 2 and 3.
 */
package winxp.connectscript;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class WinXpStartConnectScript
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpStartConnectScript();
    
    public WinXpStartConnectScript()
    {
        super(
            "Connect",
            "2. Start connect script",
            
            "Double-click on the connect icon.\n" +
            "If nothing happens, Windows might still be disconnecting," +
                " which can take up to 30s. If it's been more than 30s," +
                " Windows dial-up may have crashed (not caused by" +
                " SecureTether...) and you might need to reboot. Sorry.",
            
            "instr/winxp/winxp_connect_script_1.jpg"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_4;
    }
}
