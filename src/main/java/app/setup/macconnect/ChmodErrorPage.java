/*
 * Sorts the result of the chmod command. An "Operation not permitted" error from System Integrity
 * Protection leads by "SIP" to INSTR_MAC_YOMA_CONNECT_AD. Any other error goes by "Retry" back to
 * INSTR_MAC_YOMA_CONNECT_AB so the command can be typed again.
 */
package app.setup.macconnect;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class ChmodErrorPage extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new ChmodErrorPage();

    public ChmodErrorPage() {
        super("Connect",
                "10c. Identify error",
                "If it says \"Unable to change file mode on /usr/sbin/pppd: Operation not permitted\", " +
                        "tap \"SIP\" below. Most other errors are caused by a typo in the \"chmod\"-command. Tap " +
                        "\"Retry\" below to try again. If you are sure you have the command right, tap \"Help!\" to " +
                        "contact me for support.",
                "SIP",
                "Retry",
                "instr/mac_siel/mac_siel_connect_ac.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_AD;
    }

    /**
     * This class adds no exit hook, so only the two target pages tell its exits apart.
     */
    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_AB;
    }
}
