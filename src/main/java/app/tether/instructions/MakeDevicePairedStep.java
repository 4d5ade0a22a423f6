/*
 * Branching guide screen for step 2, where the user checks whether the phone appears in the
 * computer's Bluetooth device list. Besides choosing the next page, each branch acts on the phone.
 * onNext switches the Bluetooth adapter on and starts ModemService, while onSkip asks
 * BluetoothController to make the phone discoverable. skipStep then leads to
 * INSTR_WIN_VISTA_PAIR_3 and nextStep to INSTR_WIN_VISTA_PORT_3.
 */
package app.tether.instructions;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

import bluetooth.BluetoothController;

public class MakeDevicePairedStep extends InstructionStepWithSkip {
  public static final Screen INSTANCE = new MakeDevicePairedStep();
  
  public MakeDevicePairedStep() {
    // The device name hint from LabelBuilder is inserted mid-sentence, between the words about the
    // Android device and the name of the list.
    super("2. Connect Serial Port", "2. Make sure device is paired", "If you do not see your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") + "in the \"Bluetooth Devices\" list, it is not currently paired with your computer. In that case, make sure your computer's Bluetooth radio is on and tap \"Pair\" below. Otherwise tap \"Next\" below.", "Pair", "Next", "instr/winv/winv_pair_2.jpg");
  }
  
  @Override
  protected GuidePage skipStep() {
    return GuidePage.INSTR_WIN_VISTA_PAIR_3;
  }
  
  @Override
  protected GuidePage nextStep() {
    return GuidePage.INSTR_WIN_VISTA_PORT_3;
  }
  
  @Override
  protected void onNext(Context act) {
    // Tapping "Next" turns the adapter on and starts the modem service, so the computer can
    // find the phone's service in the steps that follow.
    BluetoothAdapter.getDefaultAdapter().enable();
    ModemService.start(act);
  }
  
  @Override
  protected void onSkip(Context act) {
    BluetoothController.requestDiscoverable(act, 600);
  }
}
