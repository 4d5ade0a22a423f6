/*
 * Guide screen for step 15, which has the user confirm the driver installation by clicking Yes;
 * continuing opens INSTR_WIN_VISTA_CPP_A.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class InstallDriverStep extends InstructionStep {
  public static final Screen INSTANCE = new InstallDriverStep();
  
  public InstallDriverStep() {
    super("2. Connect Serial Port", "15. Install driver", "Click \"Yes\"", "instr/winv/winv_cpp_9.png");
  }
  
  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_WIN_VISTA_CPP_A;
  }
}
