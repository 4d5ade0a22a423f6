/*
 * Shows step 6 for the case where the computer lists the phone's SPP service: the user checks that
 * service, unchecks the other serial entry and writes down the assigned COM port. Its next page,
 * INSTR_WIN_8_MODEM_1, is the same one NoteComPortStep reaches after step 14, so this path
 * bypasses the driver steps.
 */
package melrolix;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ConnectSppServiceStep extends InstructionStep {

    public static final Screen INSTANCE = new ConnectSppServiceStep();

    public ConnectSppServiceStep() {
        super("2. Connect Serial Port",
                "6. Connect to service",
                "a. Click the boxes as needed to check \"Serial port (SPP) 'SecureTether SPP'\" and uncheck " +
                        "\"SecureTether serial port\" (if it exists)\n" +
                        "b. Click \"Apply\" (if it's not grayed out) and wait for the computer to connect to the selected service\n" +
                        "c. Write down the name of the COM port assigned to the service (e.g. \"COM3\")\n" +
                        "d. Click \"OK\"",
                "instr/win8/win8_spp_1.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_MODEM_1;
    }
}
