/*
 * Shows step 7, where the user connects the computer to the phone's serial service and reports
 * whether a COM port name appeared. The answer picks the route. "Yes" goes through skipStep to
 * INSTR_WIN_8_MODEM_1, the same page NoteComPortStep reaches. "No" goes through nextStep to
 * INSTR_WIN_8_CPP_2.
 */
package melrolix;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class ConnectToServiceStep extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new ConnectToServiceStep();

    /**
     * The first label, "Yes", belongs to the skip path and the second, "No", to the next path. The
     * other two-button steps pass their labels in the same order.
     */
    public ConnectToServiceStep() {
        super("2. Connect Serial Port",
                "7. Connect to service",
                "a. Click the boxes as needed to check \"SecureTether serial port\" and uncheck all other entries that you don't recognize.\n" +
                        "b. Click \"Apply\" (if it's not grayed out) and wait for the computer to connect to the selected service\n" +
                        "c. If the name of the COM port assigned to the service shows up (e.g. \"COM3\"), write it down\n" +
                        "d. Click \"OK\" and tap either \"Yes\" if the COM port name was shown, or \"No\" otherwise",
                "Yes",
                "No",
                "instr/win8/win8_cpp_1.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_8_MODEM_1;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_CPP_2;
    }
}
