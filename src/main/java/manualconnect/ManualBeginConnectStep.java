/*
 * Screen 2 of the manual route, which guides the user through dialling the connection from the
 * Windows network tray. If the connection is missing, the Setup button's skipStep sends the user
 * to the first pairing page. nextStep continues to the credentials page. This screen starts
 * neither Bluetooth nor ModemService; it only routes.
 */
package manualconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class ManualBeginConnectStep extends InstructionStepWithSkip {

    public static final Screen instance = new ManualBeginConnectStep();

    public ManualBeginConnectStep() {
        super("Connect",
                "2. Begin connecting",
                "a. Click on the network icon in the bottom right corner (may either look like a " +
                        "wifi symbol or like a monitor and network cable or like a signal strength " +
                        "indicator)\n" +
                        "b. In the \"Networks\" tray, click on the connection you created. If you " +
                        "don't see the connection, tap \"Setup\" below to (re-)create it.\n" +
                        "c. Click \"Connect\"\n" +
                        "If the \"Connect\" button does not show up after clicking on the " +
                        "connection, Windows might still be disconnecting, which can take up to " +
                        "30s. If it's been more than 30s, Windows dial-up may have crashed (not " +
                        "caused by SecureTether...) and you might need to reboot. Sorry.",
                "Setup",
                "Next",
                "instr/win8/win8_connect_2.jpg");
    }

    @Override
    protected GuidePage skipStep() {
        // Setup leads to pairing rather than to another manual page, because the text says a
        // missing connection must be created again.
        return GuidePage.INSTR_WIN_8_PAIR_1;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_CONNECT_3;
    }
}
