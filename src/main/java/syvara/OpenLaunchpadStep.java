/*
 * Defines a one-button page that tells the user to open Launchpad and its "Other" folder, then
 * moves on to CONNECT_3.
 */
package syvara;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class OpenLaunchpadStep extends InstructionStep {
    public static final Screen INSTANCE = new OpenLaunchpadStep();

    public OpenLaunchpadStep() {
        // The "\n" puts steps a. and b. on separate lines of the text.
        super("Connect",
                "2. Open Launchpad",
                "a. Click on the Launchpad icon (rocket) in the dock at the bottom of your screen\n" +
                        "b. Click on \"Other\"",
                "instr/mac_siel/mac_siel_ppp_1.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_MAC_SIEL_CONNECT_3;
    }
}
