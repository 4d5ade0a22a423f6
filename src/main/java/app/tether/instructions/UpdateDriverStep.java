/*
 * Guide screen for step 10, where the user expands Other devices if needed and starts a driver
 * update on the Bluetooth peripheral entry; continuing opens INSTR_WIN_VISTA_CPP_5.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class UpdateDriverStep extends InstructionStep {
  public static final Screen INSTANCE = new UpdateDriverStep();
  
  public UpdateDriverStep() {
    super("2. Connect Serial Port", "10. Update driver", "a. If needed, click on the plus-sign next to \"Other devices\" to expand the category\nb. Click with the right mouse button on \"Bluetooth Peripheral Device\"\nc. Click on \"Update Driver Software...\" in the pop-up menu", "instr/winv/winv_cpp_4.png");
  }
  
  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_WIN_VISTA_CPP_5;
  }
}
