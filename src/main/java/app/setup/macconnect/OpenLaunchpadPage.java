/*
 * Tells the user to open Launchpad and its "Other" folder, then moves to INSTR_MAC_YOMA_CONNECT_3.
 */
package app.setup.macconnect;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class OpenLaunchpadPage extends InstructionStep {
    public static final Screen INSTANCE = new OpenLaunchpadPage();

    public OpenLaunchpadPage() {
        // The two sub-steps share one body string, split by a newline into lines a and b.
        super("Connect",
                "2. Open Launchpad",
                "a. Click on the Launchpad icon (rocket) in the dock at the bottom of your screen\n" +
                        "b. Click on \"Other\"",
                "instr/mac_yoma/mac_yoma_ppp_1.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_3;
    }
}
