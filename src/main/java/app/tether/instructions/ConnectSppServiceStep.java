/*
 * Guide screen for step 6 of the SPP branch, where the user ticks the SPP service, applies it and
 * writes down the assigned COM port.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class ConnectSppServiceStep extends InstructionStep {
  public static final Screen INSTANCE = new ConnectSppServiceStep();
  
  public ConnectSppServiceStep() {
    super("2. Connect Serial Port", "6. Connect to service", "a. Click the boxes as needed to check \"Serial port (SPP) 'SecureTether SPP'\" and uncheck \"SecureTether serial port\" (if it exists)\nb. Click \"Apply\" (if it's not grayed out) and wait for the computer to connect to the selected service\nc. Write down the name of the COM port assigned to the service (e.g. \"COM3\")\nd. Click \"OK\"", "instr/winv/winv_spp_1.png");
  }
  
  @Override
  protected GuidePage getNextAction() {
    // Goes straight to INSTR_WIN_VISTA_MODEM_1, since the COM port name has already been noted in
    // this step.
    return GuidePage.INSTR_WIN_VISTA_MODEM_1;
  }
}
