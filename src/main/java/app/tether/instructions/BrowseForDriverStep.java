/*
 * Guide screen for step 11 of the serial port section, asking the user to browse the computer for
 * driver software; continuing always opens INSTR_WIN_VISTA_CPP_6.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class BrowseForDriverStep extends InstructionStep {
  public static final Screen INSTANCE = new BrowseForDriverStep();
  
  public BrowseForDriverStep() {
    super("2. Connect Serial Port", "11. Browse for driver", "Click \"Browse my computer for driver software\"", "instr/winv/winv_cpp_5.png");
  }
  
  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_WIN_VISTA_CPP_6;
  }
}
