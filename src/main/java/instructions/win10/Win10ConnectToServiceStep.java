/*
 * A two-button Windows 10 step where the user enables the SecureTether serial port service and
 * then reports whether a COM port name appeared.
 */
package instructions.win10;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class Win10ConnectToServiceStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new Win10ConnectToServiceStep();

    public Win10ConnectToServiceStep() {
        super("2. Connect Serial Port", "7. Connect to service", "a. Click the box as needed to check \"SecureTether serial port\"\nb. Click \"Apply\" (if it's not grayed out) and wait for the computer to connect to the selected service\nc. If the name of the COM port assigned to the service shows up (e.g. \"COM3\"), write it down\nd. Click \"OK\" and tap either \"Yes\" if the COM port name was shown, or \"No\" otherwise", "Yes", "No", "instr/win10/win10_cpp_1.png");
    }

    @Override
    protected GuidePage nextStep() {
        // On "No" no COM port name was shown, so the guide does not skip ahead and continues at
        // CPP_2.
        return GuidePage.INSTR_WIN_10_CPP_2;
    }

    @Override
    protected GuidePage skipStep() {
        // On "Yes" the COM port is already known, so the remaining port steps are passed over and
        // the guide jumps straight to MODEM_1.
        return GuidePage.INSTR_WIN_10_MODEM_1;
    }
}
