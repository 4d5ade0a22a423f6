/*
 * Guide screen for step 12, where the user chooses to pick a driver from a list on the computer;
 * continuing opens INSTR_WIN_VISTA_CPP_7.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class PickDriverFromListStep extends InstructionStep {
  public static final Screen INSTANCE = new PickDriverFromListStep();
  
  public PickDriverFromListStep() {
    super("2. Connect Serial Port", "12. Pick driver from list", "Click \"Let me pick from a list of device drivers on my computer\"", "instr/winv/winv_cpp_6.png");
  }
  
  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_WIN_VISTA_CPP_7;
  }
}
