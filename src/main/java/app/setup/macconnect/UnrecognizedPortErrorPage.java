/*
 * Checks for pppd's "unrecognized option" error on the port name. "Port" leads to
 * INSTR_MAC_YOMA_CONNECT_9B; "Next" moves on to INSTR_MAC_YOMA_CONNECT_A to check for another
 * error.
 */
package app.setup.macconnect;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

public class UnrecognizedPortErrorPage extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new UnrecognizedPortErrorPage();

    public UnrecognizedPortErrorPage() {
        // As in BusyErrorPage and PermissionErrorPage, the quoted port is only an example path;
        // buildLabel's second and third arguments both end in ", " to lead into "tap".
        super("Connect",
                "9. Identify error",
                "If it says \"unrecognized option '/dev/tty.MyPhone-SecureTetherSPP' \" where \"/dev/tty.MyPhone-SecureTetherSPP\" is replaced with the port you wrote down during setup" +
                        LabelBuilder.buildLabel(" (probably \"/dev/tty.", "-SecureTetherSPP\"), ", ", ") +
                        "tap \"Port\" below. Otherwise, tap \"Next\" below.",
                "Port",
                "Next",
                "instr/mac_siel/mac_siel_connect_9.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_9B;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_A;
    }
}
