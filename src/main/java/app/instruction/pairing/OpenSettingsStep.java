/*
 * First pairing step: it notes that instructions are followed on the other device and tells the
 * user to open Settings; Next goes to step 2.
 */
package app.instruction.pairing;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class OpenSettingsStep extends InstructionStep {
  public OpenSettingsStep() {
    // This image is a .jpg while the other pairing steps use .png, so the asset name must match
    // exactly.
    super(
      "1. Pair Devices",
      "1. Open Settings",
      "NOTE: Unless otherwise noted, all instructions will need to be followed on the other device that you " +
      "are trying to connect to this one!\n\n" + 
      "Start by opening the \"Settings\" app, which, on most newer Android devices, you can do by tapping the " +
      "cog wheel in the notification tray. You can also open the \"Settings\" app from the list of all apps.",
      "instr/android/fire_pair_1.jpg"
    );
  }

  @Override
  protected GuidePage getNextAction() {
    return GuidePage.INSTR_ANDROID_PAIR_2;
  }

  public static final Screen instance = new OpenSettingsStep();
}
