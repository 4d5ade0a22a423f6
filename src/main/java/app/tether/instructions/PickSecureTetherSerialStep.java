/*
 * Yes or Retry guide screen for step 6, asking whether a SecureTether serial port entry is listed.
 * skipStep returns INSTR_WIN_VISTA_CPP_1. nextStep returns INSTR_WIN_VISTA_PORT_2, the same page
 * ViewBluetoothDevicesStep leads to, so the user goes back through those pages.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class PickSecureTetherSerialStep extends InstructionStepWithSkip {
  public static final Screen INSTANCE = new PickSecureTetherSerialStep();
  
  public PickSecureTetherSerialStep() {
    super("2. Connect Serial Port", "6. Pick serial service", "If you see an entry called \"SecureTether serial port\", tap \"Yes\" below. Otherwise, click \"Cancel\", make sure your computer's Bluetooth radio is turned on, and tap \"Retry\" below.", "Yes", "Retry", "instr/winv/winv_port_6.png");
  }
  
  @Override
  protected GuidePage skipStep() {
    return GuidePage.INSTR_WIN_VISTA_CPP_1;
  }
  
  @Override
  protected GuidePage nextStep() {
    return GuidePage.INSTR_WIN_VISTA_PORT_2;
  }
}
