/*
 * Shows step 14, the end of the driver-install path, where the user reads the COM port name from
 * the window title and closes the wizard and Device Manager. It joins the other serial-port routes
 * at INSTR_WIN_8_MODEM_1.
 */
package melrolix;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class NoteComPortStep extends InstructionStep {

    public static final Screen INSTANCE = new NoteComPortStep();

    public NoteComPortStep() {
        super("2. Connect Serial Port",
                "14. Note COM port",
                "a. Write down the name of the COM port that the service was connected to from the window title (e.g. \"COM3\")\n" +
                        "b. Click \"Close\"\n" +
                        "c. Close the \"Device Manager\" window as well",
                "instr/win8/win8_cpp_8.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_MODEM_1;
    }
}
