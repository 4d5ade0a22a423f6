/*
 * Pairing step 3 tells the user to open Bluetooth settings; Next moves to step 4, the
 * already-paired check, with no side effects.
 */
package app.instruction.pairing;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class OpenBluetoothStep extends InstructionStep {
  public OpenBluetoothStep() {
    super(
      "1. Pair Devices",
      "3. Open Bluetooth settings",
      "Tap on \"Bluetooth\" to open the Bluetooth settings.",
      "instr/android/fire_pair_3.png"
    );
  }

  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_ANDROID_PAIR_4;
  }

  public static final Screen instance = new OpenBluetoothStep();
}
