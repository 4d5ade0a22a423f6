/*
 * The last fixed screen of the Windows 10 driver route, where the user records the assigned COM
 * port and closes Device Manager.
 */
package instructions.win10;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10NoteComPortStep extends InstructionStep {
    public static final Screen INSTANCE = new Win10NoteComPortStep();

    public Win10NoteComPortStep() {
        super("2. Connect Serial Port", "14. Note COM port", "a. Write down the name of the COM port that the service was connected to from the window title (e.g. \"COM3\")\nb. Click \"Close\"\nc. Close the \"Device Manager\" window as well", "instr/win10/win10_cpp_8.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // Leaves the port section for the same MODEM_1 page that the other routes reach once a COM
        // port is known.
        return GuidePage.INSTR_WIN_10_MODEM_1;
    }
}
