/*
 * Guide screen for step 14, where the user picks the standard serial over Bluetooth driver from
 * the manufacturer and model lists in four lettered sub-steps; continuing opens
 * INSTR_WIN_VISTA_CPP_9.
 */
package app.tether.instructions;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class ChooseSerialOverBluetoothStep extends InstructionStep {
  public static final Screen INSTANCE = new ChooseSerialOverBluetoothStep();
  
  public ChooseSerialOverBluetoothStep() {
    super("2. Connect Serial Port", "14. Choose Serial over Bluetooth", "a. Scroll about half-way down the \"Manufacturer\" list\nb. Click on \"Microsoft\" to highlight it\nc. Click on \"Standard Serial over Bluetooth link\" to highlight it\nd. Click \"Next\"", "instr/winv/winv_cpp_8.png");
  }
  
  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_WIN_VISTA_CPP_9;
  }
}
