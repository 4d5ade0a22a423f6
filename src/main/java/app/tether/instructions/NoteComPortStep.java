/*
 * Guide screen titled step 15, where the user reads the COM port name from the window title and
 * closes the open windows; continuing opens INSTR_WIN_VISTA_MODEM_1, the same page
 * ConnectSppServiceStep leads to.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class NoteComPortStep extends InstructionStep {
  public static final Screen INSTANCE = new NoteComPortStep();
  
  public NoteComPortStep() {
    super("2. Connect Serial Port", "15. Note COM port", "a. Write down the name of the COM port that the service was connected to from the window title (e.g. \"COM3\")\nb. Click \"Close\"\nc. Close the \"Device Manager\" window as well", "instr/winv/winv_cpp_a.png");
  }
  
  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_WIN_VISTA_MODEM_1;
  }
}
