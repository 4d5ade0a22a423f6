/*
 * Catch-all for other pppd errors, as its text describes. "Setup" sends the user back into the PPP
 * setup pages at INSTR_MAC_YOMA_PPP_4. "Next" returns to INSTR_MAC_YOMA_CONNECT_5 to retype the
 * pppd command.
 */
package app.setup.macconnect;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class OtherErrorsPage extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new OtherErrorsPage();

    public OtherErrorsPage() {
        super("Connect",
                "11. Other errors",
                "Most other errors (including pppd just stopping after only \"publish_entry " +
                        "SCDSet() failed: Success!\" (?!?)) mean that you either had a typo in the \"pppd\"-command " +
                        "(tap \"Next\" below to try it again) or that one of the steps to set up " +
                        "PPP didn't work correctly. Tap \"Setup\" below to go through the setup " +
                        "one more time and try again after. If you still can't get it to work, tap \"Help!\" " +
                        "below to contact me for support.",
                "Setup",
                "Next",
                "instr/mac_siel/mac_siel_connect_b.png");
    }

    /**
     * Unlike the Next exit, this leaves the INSTR_MAC_YOMA_CONNECT_ series and lands in the PPP
     * setup series instead.
     */
    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_MAC_YOMA_PPP_4;
    }

    /**
     * Same retry target that PppdAccessPage, PortNotFoundPage and ReleaseBusyResourcePage use for
     * their Next exits.
     */
    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_5;
    }
}
