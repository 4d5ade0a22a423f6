/*
 * A two-button Windows 7 step that has the user start the dial-up connection from the network
 * icon. The first label, Setup, maps to skipStep and restarts the guide at PAIR_1 so the
 * connection can be (re-)created. The second label, Next, maps to nextStep and continues at
 * CONNECT_3.
 */
package instructions.win7.connection;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class Win7BeginConnectingStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new Win7BeginConnectingStep();

    public Win7BeginConnectingStep() {
        super(
                "Connect",
                "2. Begin connecting",
                "a. Click on the network icon in the bottom right corner (may either look like a wifi symbol or like a monitor and network cable or like a signal strength indicator)\nb. In the pop-up menu, click on the connection you created. If you don't see the connection, tap \"Setup\" below to (re-)create it.\nc. Click \"Connect\"\nIf the \"Connect\" button does not show up after clicking on the connection, Windows might still be disconnecting, which can take up to 30s. If it's been more than 30s, Windows dial-up may have crashed (not caused by SecureTether...) and you might need to reboot. Sorry.",
                "Setup", "Next", "instr/win7/win7_connect_2.jpg");
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_7_CONNECT_3;
    }

    @Override
    protected GuidePage skipStep() {
        // Setup sends the user back to pairing rather than jumping to the dial-up pages, so
        // recreating the connection repeats the earlier setup stages too.
        return GuidePage.INSTR_WIN_7_PAIR_1;
    }
}
