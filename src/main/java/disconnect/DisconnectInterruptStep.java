/*
 * Second disconnect instruction page: passes a title, a step heading, text telling the user to
 * interrupt pppd with [ctrl]-[c], and an image asset path to the InstructionStep constructor.
 */
package disconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DisconnectInterruptStep extends InstructionStep {
    public static final Screen INSTANCE = new DisconnectInterruptStep();

    public DisconnectInterruptStep() {
        super("Disconnect", "2. Interrupt pppd",
                "Press [ctrl]-[c] to interrupt pppd and wait for it to finish the " +
                        "disconnect procedure.\n" +
                        "If you used the \"screen\" command, you can close it by " +
                        "typing \"exit\" and pressing the [enter] key.\n" +
                        "Run \"screen\" again (if you like) and tap \"Next\" below " +
                        "to reconnect.",
                "instr/debian_cli/linux_disconnect_2.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // Goes to the third connect page rather than ending the guide, so the user can reconnect
        // right after disconnecting, as the text invites.
        return GuidePage.INSTR_DEBIAN_CONNECT_3;
    }
}
