/*
 * Pairing step 4 asks whether this device is already listed as paired. Next continues to step 5,
 * the search, with a discoverability request. Skip jumps straight to app setup, turning Bluetooth
 * on and starting ModemService. A single shared instance is exposed as a Screen.
 */
package app.instruction.pairing;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

import bluetooth.BluetoothController;

public class CheckPairedStep extends InstructionStepWithSkip {
  public CheckPairedStep() {
    super(
      "1. Pair Devices",
      "4. Check if device is already paired",
      "Make sure that Bluetooth is enabled on your other device by tapping the switch if it is currently " +
      "off.\n" +
      "Next, check if THIS device " + LabelBuilder.buildLabel(
        "(probably called \"", "\") ", ""
      ) + "is already listed as a paired device. If so, simply tap \"Skip\" below on this device. Otherwise, " +
      "tap \"Next\".",
      "instr/android/fire_pair_4.png"
    );
  }

  @Override
  protected GuidePage nextStep() {
    return GuidePage.INSTR_ANDROID_PAIR_5;
  }

  @Override
  protected GuidePage skipStep() {
    return GuidePage.INSTR_ANDROID_APP_1;
  }

  @Override
  protected void onNext(final Context context) {
    // Discoverability is requested, passing 600, so that the search started in step 5 can find
    // this device.
    BluetoothController.requestDiscoverable(context, 600);
  }

  @Override
  protected void onSkip(final Context context) {
    // Skipping bypasses the remaining pairing steps, so this does what VerifyPairingStep does on
    // Next, because both paths lead to the first app setup page.
    BluetoothAdapter.getDefaultAdapter().enable();
    ModemService.start(context);
  }

  public static final Screen instance = new CheckPairedStep();
}
