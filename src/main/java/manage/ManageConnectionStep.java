/*
 * Instruction page shown while a connection is up: its text tells the user to manage the
 * connection from a browser, through an ssh port forward from port 8989 if need be, or from
 * another computer. Its single "Next" leads into the disconnect steps.
 */
package manage;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ManageConnectionStep extends InstructionStep {
    public static final Screen INSTANCE = new ManageConnectionStep();

    public ManageConnectionStep() {
        // The host name and port 8989 appear only in this text; changing the forward setup means
        // editing the string here.
        super("Manage Connection", "Launch browser",
                "Use your favorite browser to connect to http://console" +
                        ".example to monitor and manage your connection. " +
                        "If you don't have a browser on this machine, you can ssh " +
                        "into this machine from some other computer and create an " +
                        "ssh forward from port 8989 to console.example:80 " +
                        "and then browse to http://localhost:8989 on the other " +
                        "computer. If that isn't possible either, you can connect " +
                        "to SecureTether directly from another computer " +
                        "using the same user name and configure " +
                        "everything that way." +
                        "Tap \"Next\" below when you want to disconnect.",
                "instr/debian_cli/linux_manage_1.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        // Leaving this page starts the disconnect sequence at its first step.
        return GuidePage.INSTR_DEBIAN_DISCONNECT_1;
    }
}
