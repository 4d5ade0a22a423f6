/*
 * Pairing step 2 tells the user how to reach Bluetooth settings on the other device and allows for
 * the different menu layouts. The step has no side effects, and Next always moves on to step 3,
 * opening Bluetooth settings.
 */
package app.instruction.pairing;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class FindBluetoothStep extends InstructionStep {
  /**
   * Only the texts and the image path are supplied; navigation comes solely from getNextAction.
   */
  public FindBluetoothStep() {
    super(
      "1. Pair Devices",
      "2. Find Bluetooth settings",
      "Next, you need to find the Bluetooth settings, which, on some devices, may require you to tap on " +
      "\"Wireless\" or \"Network\" or some other similarly named category first.\n" +
      "(Sorry for not being more specific here, but there are simply too many different versions of " +
      "Android for me to have any hope of covering them all exactly...)\n" +
      "If you already see the entry called \"Bluetooth\", simply tap \"Next\" below on this device.",
      "instr/android/fire_pair_2.png"
    );
  }

  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_ANDROID_PAIR_3;
  }

  public static final Screen instance = new FindBluetoothStep();
}
