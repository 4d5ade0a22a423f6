/*
 * Checks for pppd's "must be root" message. "Root" leads to INSTR_MAC_YOMA_CONNECT_AB; "Next" goes
 * to INSTR_MAC_YOMA_CONNECT_B for other errors.
 */
package app.setup.macconnect;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class RootErrorPage extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new RootErrorPage();

    public RootErrorPage() {
        super("Connect",
                "10. Identify error",
                "If it says \"must be root to run pppd, since it is not setuid-root\", tap \"Root\" below. Otherwise, tap \"Next\" below.",
                "Root",
                "Next",
                "instr/mac_siel/mac_siel_connect_a.png");
    }

    /**
     * ChmodErrorPage's Retry exit also returns to CONNECT_AB, so both pages lead to the same page.
     */
    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_AB;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_B;
    }
}
