/*
 * Fixed guide screen for step 9 of the serial port section, showing a Continue instruction with
 * its picture; its only way forward is the INSTR_WIN_VISTA_CPP_4 page.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class AllowDeviceManagerStep extends InstructionStep {
  public static final Screen INSTANCE = new AllowDeviceManagerStep();
  
  public AllowDeviceManagerStep() {
    super("2. Connect Serial Port", "9. Allow device manager", "Click \"Continue\"", "instr/winv/winv_cpp_3.png");
  }
  
  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_WIN_VISTA_CPP_4;
  }
}
