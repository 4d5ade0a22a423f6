/*
 * Guide screen for step 4, where the user opens the Services tab of the device properties and
 * waits for the list to load; continuing opens INSTR_WIN_VISTA_PORT_5.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class GetServicesListStep extends InstructionStep {
  public static final Screen INSTANCE = new GetServicesListStep();
  
  public GetServicesListStep() {
    super("2. Connect Serial Port", "4. Get list of services", "Click on the \"Services\" tab and wait for the Bluetooth services list to finish loading", "instr/winv/winv_port_4.png");
  }
  
  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_WIN_VISTA_PORT_5;
  }
}
