package app.instruction.pairing;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

import bluetooth.BluetoothController;

/**
 * The seventh pairing step; Retry goes back to searching and Next leads to app setup.
 */
public class VerifyPairingStep extends InstructionStepWithSkip {
  public VerifyPairingStep() {
    super(
      "1. Pair Devices",
      "7. Verify successful pairing",
      "If everything went right, this device" + LabelBuilder.buildLabel(" (probably called \"", "\")", "") + " should " +
      "show up in the paired devices list.\n" +
      "If it does, tap \"Next\" below on this device. Otherwise, make sure your other device's Bluetooth " +
      "radio is on and tap \"Retry\" below on this device.",
      "Retry",
      "Next",
      "instr/android/fire_pair_7.png"
    );
  }

  @Override
  protected GuidePage skipStep() {
    // Retry returns to step five so the search can run again.
    return GuidePage.INSTR_ANDROID_PAIR_5;
  }

  @Override
  protected GuidePage nextStep() {
    return GuidePage.INSTR_ANDROID_APP_1;
  }

  @Override
  protected void onNext(final Context context) {
    // Bluetooth is turned on and the modem service started when "Next" is tapped, so they are
    // running for app setup.
    BluetoothAdapter.getDefaultAdapter().enable();
    ModemService.start(context);
  }

  @Override
  protected void onSkip(final Context context) {
    // Discoverable again on "Retry" so that the new search can still find this device.
    BluetoothController.requestDiscoverable(context, 600);
  }

  public static final Screen instance = new VerifyPairingStep();
}
