/*
 * The first PPP setup step has the user open Launchpad from the dock and then its Other group,
 * where Terminal is picked next.
 */
package app.instructions.ppp;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class OpenLaunchpadStep extends InstructionStep {

    public static final Screen INSTANCE = new OpenLaunchpadStep();

    public OpenLaunchpadStep() {
        super("2. Setup PPP",
                "1. Open Launchpad",
                "a. Click on the Launchpad icon (rocket) in the dock at the bottom of your screen\n" +
                        "b. Click on \"Other\"",
                "instr/mac_yoma/mac_yoma_ppp_1.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        // Next goes to PPP_2, the Open Terminal page.
        return GuidePage.INSTR_MAC_YOMA_PPP_2;
    }
}
