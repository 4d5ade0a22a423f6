/*
 * Two-answer guide screen for step 7, where the user connects the SecureTether serial port service
 * and reports whether a COM port name appeared. The answer picks the next page: skipStep returns
 * INSTR_WIN_VISTA_MODEM_1, while nextStep returns INSTR_WIN_VISTA_CPP_2.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class ConnectToServiceStep extends InstructionStepWithSkip {
  public static final Screen INSTANCE = new ConnectToServiceStep();
  
  public ConnectToServiceStep() {
    super("2. Connect Serial Port", "7. Connect to service", "a. Click the boxes as needed to check \"SecureTether serial port\" and uncheck all other entries that you don't recognize.\nb. Click \"Apply\" (if it's not grayed out) and wait for the computer to connect to the selected service\nc. If the name of the COM port assigned to the service shows up (e.g. \"COM3\"), write it down\nd. Click \"OK\" and tap either \"Yes\" if the COM port name was shown, or \"No\" otherwise", "Yes", "No", "instr/winv/winv_cpp_1.png");
  }
  
  @Override
  protected GuidePage skipStep() {
    // This branch bypasses the remaining INSTR_WIN_VISTA_CPP pages and lands directly on the modem
    // page.
    return GuidePage.INSTR_WIN_VISTA_MODEM_1;
  }
  
  @Override
  protected GuidePage nextStep() {
    return GuidePage.INSTR_WIN_VISTA_CPP_2;
  }
}
