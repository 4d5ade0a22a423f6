/*
 * Guide screen for step 8, which walks the user through the start menu and Control Panel to open
 * Device Manager in four lettered sub-steps; continuing opens INSTR_WIN_VISTA_CPP_3.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class OpenDeviceManagerStep extends InstructionStep {
  public static final Screen INSTANCE = new OpenDeviceManagerStep();
  
  public OpenDeviceManagerStep() {
    super("2. Connect Serial Port", "8. Open device manager", "a. Click on the start button.\nb. Click on \"Control Panel\" in the start menu\nc. Click on \"Classic View\" if needed (you can switch back to \"Control Panel Home\" later, if you like)\nd. Double-click on \"Device Manager\"", "instr/winv/winv_cpp_2.jpg");
  }
  
  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_WIN_VISTA_CPP_3;
  }
}
