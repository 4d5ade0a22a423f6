/*
 * First disconnect page, with two exits labelled "pppd" and "Next". The two labels passed to the
 * InstructionStepWithSkip constructor pair with skipStep and nextStep, which name the page each
 * button opens.
 */
package disconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class DisconnectPppdStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new DisconnectPppdStep();

    public DisconnectPppdStep() {
        super("Disconnect", "1. Kill pppd process",
                "If you are still in the terminal session that is busy " +
                        "executing pppd (you didn't use \"screen\" or didn't press " +
                        "[ctrl]-[a], [d]), tap \"pppd\" below.\n" +
                        "Otherwise, run \"pkill -HUP pppd\" to ask pppd to Hang UP " +
                        "(short HUP) the connection.\n" +
                        "Run \"screen\" again (if you like) and tap \"Next\" below " +
                        "to reconnect.",
                "pppd", "Next",
                "instr/debian_cli/linux_disconnect_1.png");
    }

    @Override
    protected GuidePage skipStep() {
        // The "pppd" button leads to the interrupt page, for a user whose terminal is still
        // running pppd in the foreground.
        return GuidePage.INSTR_DEBIAN_DISCONNECT_2;
    }

    @Override
    protected GuidePage nextStep() {
        // A user who hung up with pkill skips the interrupt page and goes straight to the third
        // connect page to reconnect.
        return GuidePage.INSTR_DEBIAN_CONNECT_3;
    }
}
