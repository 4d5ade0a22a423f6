/*
 * Shows the Disconnect screen: the user stops the running pppd session in Terminal with control-c
 * and may then quit Terminal, guided by the pictured steps. Its Next leads back to connecting, so
 * disconnect and connect form a repeatable cycle.
 */
package app.instructions.disconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class DisconnectStep extends InstructionStep {

    public static final Screen INSTANCE = new DisconnectStep();

    public DisconnectStep() {
        super("Disconnect",
                "1. Close connection",
                "a. Click on the Terminal icon (black window with white \">_\") in the dock at the bottom of your screen\n" +
                        "b. Highlight the window running pppd and press [control]-[c] on your keyboard to terminate the connection\n" +
                        "If you'd like, close the Terminal application:\n" +
                        "c. Click \"Terminal\" in the menu bar\n" +
                        "d. Click \"Quit Terminal\" in the menu\n" +
                        "Tap \"Next\" below to reconnect.",
                "instr/mac_yoma/mac_yoma_disconnect_1.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        // Tapping Next after disconnecting starts again at the first connect page (CONNECT_1)
        // instead of ending the guide.
        return GuidePage.INSTR_MAC_YOMA_CONNECT_1;
    }
}
