/*
 * A fixed Windows 10 screen for the SPP route: the user enables the SPP service, unchecks the
 * other SecureTether entry and notes the COM port.
 */
package instructions.win10;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10SppConnectToServiceStep extends InstructionStep {
    public static final Screen INSTANCE = new Win10SppConnectToServiceStep();

    public Win10SppConnectToServiceStep() {
        super("2. Connect Serial Port", "6. Connect to service", "a. Click the boxes as needed to check \"Serial port (SPP) 'SecureTether SPP'\" and uncheck \"SecureTether serial port\" (if it exists)\nb. Click \"Apply\" (if it's not grayed out) and wait for the computer to connect to the selected service\nc. Write down the name of the COM port assigned to the service (e.g. \"COM3\")\nd. Click \"OK\"", "instr/win10/win10_spp_1.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // The text has the user write down the COM port at this point, so this route goes straight
        // to MODEM_1 with no driver steps.
        return GuidePage.INSTR_WIN_10_MODEM_1;
    }
}
