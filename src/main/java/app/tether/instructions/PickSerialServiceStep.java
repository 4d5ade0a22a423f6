/*
 * Yes or No guide screen for step 5, asking whether the SecureTether SPP entry appears among the
 * services. skipStep returns INSTR_WIN_VISTA_SPP_1 and nextStep returns INSTR_WIN_VISTA_PORT_6, so
 * the two answers split into the SPP and serial port branches.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class PickSerialServiceStep extends InstructionStepWithSkip {
  public static final Screen INSTANCE = new PickSerialServiceStep();
  
  public PickSerialServiceStep() {
    super("2. Connect Serial Port", "5. Pick serial service", "If you see an entry called \"Serial port (SPP) 'SecureTether SPP'\", tap \"Yes\" below. Otherwise, tap \"No\" below.", "Yes", "No", "instr/winv/winv_port_5.png");
  }
  
  @Override
  protected GuidePage skipStep() {
    return GuidePage.INSTR_WIN_VISTA_SPP_1;
  }
  
  @Override
  protected GuidePage nextStep() {
    return GuidePage.INSTR_WIN_VISTA_PORT_6;
  }
}
