/*
 * Step four of the SPP branch of the other-devices guide. It matches ConnectDunPage in structure,
 * but its text is specific to SPP. onSkip requests 600 seconds of discoverability and starts the
 * modem service. nextStep goes to INSTR_OTHER_5, and skipStep goes back to INSTR_OTHER_3_SPP.
 */
package app.guide.other;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep2Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

public class ConnectSppPage extends InstructionStep2Screen {
  /**
   * Single instance used by the guide; it cannot be duplicated because the constructor is private.
   */
  public static final Screen INSTANCE = new ConnectSppPage();

  private ConnectSppPage() {
    super("Other Devices", "4. Connect SPP service",
        "It is highly unlikely that your device will automatically realize that the SPP profile offered by " +
            "SecureTether can get it online. You will need to go through the following steps:\n\n" +
            "- Assign a COM (serial) port to the SPP profile (called \"SecureTether SPP\")\n\n" +
            "- It might be necessary to install a 33600bps (or less) modem driver on that COM port\n\n" +
            "- Set up a dial-up or PPP network connection using the modem or COM port\n\n" +
            "SecureTether automatically detects whether your device is sending modem commands (\"ATDT...\") or jumps " +
            "straight into the PPP protocol negotiation, so you don't need to create any dial-scripts if you can run " +
            "PPP directly on the port.\n\n" +
            "If you need to re-pair your devices, click \"Pair\" below to make your Android device discoverable " +
            "again.",
        "Pair", "Next");
  }

  @Override
  protected void onSkip(Context context) {
    // Tapping "Pair" keeps the phone discoverable for 600 seconds and the modem service running
    // while pairing is redone.
    BluetoothController.requestDiscoverable(context, 600);
    ModemService.start(context);
  }

  /**
   * Same target as ConnectDunPage.nextStep, so both profile branches merge at step five.
   */
  @Override
  protected GuidePage nextStep() {
    return GuidePage.INSTR_OTHER_5;
  }

  /**
   * Matches PickProfilePage.nextStep and PairDevicesSppPage.skipStep, which both return
   * INSTR_OTHER_3_SPP, so re-pairing stays inside the SPP branch.
   */
  @Override
  protected GuidePage skipStep() {
    return GuidePage.INSTR_OTHER_3_SPP;
  }
}
