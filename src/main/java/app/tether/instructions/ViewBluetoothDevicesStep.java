/*
 * First screen of the serial port section, leading the user through the start menu and Control
 * Panel to the Bluetooth Devices list; continuing opens INSTR_WIN_VISTA_PORT_2, which
 * PickSecureTetherSerialStep's nextStep also returns.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class ViewBluetoothDevicesStep extends InstructionStep {
  public static final Screen INSTANCE = new ViewBluetoothDevicesStep();
  
  public ViewBluetoothDevicesStep() {
    super("2. Connect Serial Port", "1. View Bluetooth devices", "a. Click on the start button\nb. Click on \"Control Panel\" in the start menu\nc. Click on \"Classic View\" if needed (you can switch back to \"Control Panel Home\" later, if you like)\nd. Double-click on \"Bluetooth Devices\"", "instr/winv/winv_pair_1.jpg");
  }
  
  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_WIN_VISTA_PORT_2;
  }
}
