/*
 * Pairing step 5 tells the user to start a device search on the other device; Next leads to step
 * 6, and steps 6 and 7 return here on Retry.
 */
package app.instruction.pairing;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class StartPairingStep extends InstructionStep {
  public StartPairingStep() {
    super(
      "1. Pair Devices",
      "5. Start pairing process",
      "Start searching for this device by tapping the button to start the pairing process, which will " +
      "likely be called something like \"Pair a Bluetooth Device\" or \"Search for Devices\" or similar.",
      "instr/android/fire_pair_5.png"
    );
  }

  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_ANDROID_PAIR_6;
  }

  public static final Screen instance = new StartPairingStep();
}
