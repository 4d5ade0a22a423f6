/*
 * Gives the Windows XP setup screen where the user selects the SecureTether SPP service and writes
 * down its COM port. The constructor hands a section title, step title, instruction text and image
 * path to InstructionStep, and getNextAction names the page that follows.
 */
package app.instructions;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class WinXpConnectServiceStep extends InstructionStep {
    public static final Screen INSTANCE = new WinXpConnectServiceStep();

    public WinXpConnectServiceStep() {
        super("2. Connect Serial Port", "6. Connect to service",
                "a. Click the boxes as needed to check \"Serial port (SPP) 'SecureTether SPP'\" and " +
                    "uncheck \"SecureTether serial port\" (if it exists)\n" +
                "b. Click \"Apply\" (if it's not grayed out) and wait for the computer to connect " +
                    "to the selected service\n" +
                "c. Write down the name of the COM port assigned to the service (e.g. \"COM3\")\n" +
                "d. Click \"OK\"",
                "instr/winxp/winxp_spp_1.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // After the COM port is noted, the guide moves into the modem pages.
        return GuidePage.INSTR_WIN_XP_MODEM_1;
    }
}
