/*
 * Alternate step 2 for users with a desktop connect icon. Double-clicking the icon runs the pppd
 * command, so the page goes straight to INSTR_MAC_YOMA_CONNECT_6, the same target as
 * OpenConnectionPage.
 */
package app.setup.macconnect;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class StartConnectScriptPage extends InstructionStep {
    public static final Screen INSTANCE = new StartConnectScriptPage();

    public StartConnectScriptPage() {
        super("Connect",
                "2. Start connect script",
                "Double-click on the connect icon to open up the Terminal and execute the connect command. If the Terminal does not open or the command doesn't get executed, please click Help! below to contact me for support.",
                "instr/mac_yoma/mac_yoma_connect_script_1.jpg");
    }

    /**
     * The typed command and the script both end on the verify page.
     */
    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_6;
    }
}
