/*
 * Guide screen for step 13, where the user selects the ports category in the hardware list;
 * continuing opens INSTR_WIN_VISTA_CPP_8.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class ChoosePortsCategoryStep extends InstructionStep {
  public static final Screen INSTANCE = new ChoosePortsCategoryStep();
  
  public ChoosePortsCategoryStep() {
    // Newline characters split the text into the lettered sub-steps a to c.
    super("2. Connect Serial Port", "13. Choose ports category", "a. Scroll about three-quarters of the way down the list\nb. Click on \"Ports (COM & LPT)\" to highlight it\nc. Click \"Next\"", "instr/winv/winv_cpp_7.png");
  }
  
  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_WIN_VISTA_CPP_8;
  }
}
