/*
 * Step four of the DUN branch of the other-devices guide, which shows fixed help text with "Pair"
 * and "Next" labels. Its onSkip asks for 600 seconds of Bluetooth discoverability and starts the
 * modem service. nextStep joins the SPP branch at INSTR_OTHER_5, and skipStep goes back to
 * INSTR_OTHER_3_DUN.
 */
package app.guide.other;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep2Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

public class ConnectDunPage extends InstructionStep2Screen {
  /**
   * The one shared instance, typed as Screen so callers use it through the base type; the private
   * constructor below stops any other instance from being made.
   */
  public static final Screen INSTANCE = new ConnectDunPage();

  private ConnectDunPage() {
    // Passes a title, a step heading, the body text and two button labels to
    // InstructionStep2Screen, which takes care of display and button handling.
    super("Other Devices", "4. Connect DUN service",
        "If you were able to pair your device successfully, it may be that it automatically finds the dial-up " +
            "networking service and just works.\n\n" +
            "If it doesn't you might need to enable the profile somewhere.\n\n" +
            "And if your device is really unhelpful with this, you might have to go as far as to map the DUN service " +
            "to a COM (serial) port, maybe install a 33600bps (or less) modem driver on that port, and then create " +
            "some form of dial-up or PPP connection using that modem or COM port.\n\n" +
            "A good Internet search for help on this would be \"bluetooth DUN arduino\" (without quotes) where you " +
            "replace \"arduino\" with some descriptive name of your client device.\n\n" +
            "SecureTether automatically detects whether your device is sending modem commands (\"ATDT...\") or jumps " +
            "straight into the PPP protocol negotiation, so you don't need to create any dial-scripts if you can run " +
            "PPP directly on the port.\n\n" +
            "If you need to re-pair your devices, click \"Pair\" below to make your Android device discoverable " +
            "again.",
        "Pair", "Next");
  }

  @Override
  protected void onSkip(Context context) {
    // Tapping "Pair" renews discoverability for 600 seconds and starts the modem service, so the
    // client can re-pair while the user follows the pairing steps.
    BluetoothController.requestDiscoverable(context, 600);
    ModemService.start(context);
  }

  /**
   * ConnectSppPage.nextStep returns INSTR_OTHER_5 too, so the DUN and SPP branches meet at step
   * five and a change to that target affects both.
   */
  @Override
  protected GuidePage nextStep() {
    return GuidePage.INSTR_OTHER_5;
  }

  /**
   * PickProfilePage.skipStep and PairDevicesDunPage.skipStep also return INSTR_OTHER_3_DUN, so
   * re-pairing from here lands on the same DUN step-three page.
   */
  @Override
  protected GuidePage skipStep() {
    return GuidePage.INSTR_OTHER_3_DUN;
  }
}
