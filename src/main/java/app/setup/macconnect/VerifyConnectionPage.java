/*
 * Decision point after pppd runs. If "Committed PPP store" appears, "Next" takes the user to
 * INSTR_MAC_YOMA_MANAGE_1. Otherwise "Error" starts the error checks at INSTR_MAC_YOMA_CONNECT_7.
 */
package app.setup.macconnect;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class VerifyConnectionPage extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new VerifyConnectionPage();

    public VerifyConnectionPage() {
        super("Connect",
                "6. Verify connection",
                "Verify that after a little wait, you get several lines that end in \"Committed PPP store\", which means you are online. Keep the Terminal window open to stay connected (you may minimize it) and tap \"Next\" below to monitor and manage the connection. If you don't see \"Committed PPP store\" and instead get an error message, tap \"Error\" below.",
                "Error",
                "Next",
                "instr/mac_siel/mac_siel_connect_6.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_7;
    }

    /**
     * MANAGE_1 is also what MacYomaControlPage.manageStep returns, so a successful connection ends
     * on the same page as choosing manage there.
     */
    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_YOMA_MANAGE_1;
    }
}
