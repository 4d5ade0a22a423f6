package app.instructions.ppp;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

/**
 * After removal the user returns to find-device, which will then lead back into pairing.
 */
public class ApproveRemovalStep extends InstructionStep {

    public static final Screen INSTANCE = new ApproveRemovalStep();

    public ApproveRemovalStep() {
        super("2. Setup PPP",
                "3f. Approve removal",
                "Click \"Remove\"",
                "instr/mac_siel/mac_siel_ppp_3f.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        // Loops to find-device, where the removed device should now send the user back through
        // pairing.
        return GuidePage.INSTR_MAC_YOMA_PPP_3C;
    }
}
