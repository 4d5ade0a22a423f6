/*
 * Pairing step 6 asks the user to pick this device from the other device's discovered list and
 * finish pairing there. Its buttons are labelled Retry and Next. Retry runs through the skip hooks
 * and returns to step 5 with a fresh discoverability request. Next moves on to verification.
 */
package app.instruction.pairing;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

import bluetooth.BluetoothController;

public class ChooseDeviceStep extends InstructionStepWithSkip {
  public ChooseDeviceStep() {
    // Besides the texts and the image path, the two button labels Retry and Next are passed; the
    // skip path is what serves as Retry.
    super(
      "1. Pair Devices",
      "6. Choose device",
      "a. Find this device " + LabelBuilder.buildLabel(
        "(probably called \"", "\") ", ""
      ) + "in the list of discovered devices and tap on it. If this device does not show up, make sure " +
      "Bluetooth is turned on and tap \"Retry\" below on this device.\n" +
      "Follow the pairing directions on your other device until the pairing process is complete.\n" +
      "Keep an eye on this device's notification tray above for the incoming pairing request.",
      "Retry",
      "Next",
      "instr/android/fire_pair_6.png"
    );
  }

  @Override
  protected GuidePage skipStep() {
    // Returning to step 5 lets the user restart the device search on the other device.
    return GuidePage.INSTR_ANDROID_PAIR_5;
  }

  @Override
  protected GuidePage nextStep() {
    return GuidePage.INSTR_ANDROID_PAIR_7;
  }

  @Override
  protected void onSkip(final Context context) {
    // Discoverability is requested again on "Retry" because the earlier window may have ended.
    BluetoothController.requestDiscoverable(context, 600);
  }

  public static final Screen instance = new ChooseDeviceStep();
}
