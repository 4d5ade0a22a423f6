/*
 * Step 7b handles "Error 797", which the text explains as the connection's modem no longer being
 * available, by restarting setup. getNextAction returns pairing step 1, the same target as the
 * Setup buttons in steps 3 and 6c.
 */
package winxp.connect;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class WinXpReinstallModem
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpReinstallModem();
    
    public WinXpReinstallModem()
    {
        super(
            "Connect",
            "7b. Reinstall modem",
            
            "\"Error 797\" means that the modem that this connection" +
            " was associated with is no longer available. Please go" +
            " through the initial setup procedure one more time to" +
            " fix the issue. To start, click \"Close\" and tap" +
            " \"Next\" below.",
            
            "instr/winxp/winxp_connect_7b.png"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_PAIR_1;
    }
}
