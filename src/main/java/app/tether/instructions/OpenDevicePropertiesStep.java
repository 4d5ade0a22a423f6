/*
 * Guide screen for step 3, telling the user to right-click the phone in the Bluetooth Devices list
 * and open its properties; continuing opens INSTR_WIN_VISTA_PORT_4.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStep;

public class OpenDevicePropertiesStep extends InstructionStep {
  public static final Screen INSTANCE = new OpenDevicePropertiesStep();
  
  public OpenDevicePropertiesStep() {
    // LabelBuilder's text is spliced into sub-step a, right after the words about the Android
    // device.
    super("2. Connect Serial Port", "3. Open device properties", "a. Click with the right mouse button on your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") + "in the \"Bluetooth Devices\" list\nb. Click on \"Properties\" in the pop-up menu", "instr/winv/winv_port_3.jpg");
  }
  
  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_WIN_VISTA_PORT_4;
  }
}
