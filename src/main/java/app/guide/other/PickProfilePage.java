package app.guide.other;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep2Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

/**
 * Lets the user choose between the DUN and SPP paths; the first button maps to skipStep and the
 * second to nextStep.
 */
public class PickProfilePage extends InstructionStep2Screen {
  public static final Screen INSTANCE = new PickProfilePage();

  public PickProfilePage() {
    super("Other Devices", "2. Pick Bluetooth profile",
        "First, you need to figure out whether to use the DUN or the SPP Bluetooth profile:\n\n" +
            "- DUN is the more standard way and probably supported by more types of client devices and may require " +
            "less setup.\n" +
            "But: There can only be one DUN profile service registered on your phone and many phones already " +
            "register or block it, so it may not be available on your Android device.\n\n" +
            "- SPP is the simpler standard and a lot more flexible (many apps can offer SPP profiles simultaneously " +
            "that are identifiable by name), so from the standpoint of your Android device, it's preferred.\n" +
            "But: Many client devices that aren't full computers don't support an SPP modem.\n\n" +
            "Tap \"DUN\" below if your client device does not support SPP modems, otherwise tap \"SPP\". " +
            "Also feel free to try both, of course.",
        "DUN", "SPP");
  }

  @Override
  protected void onSkip(Context context) {
    // Tapping "DUN" asks for 600 seconds of discoverability so the client can find the phone
    // while the user pairs with that profile.
    BluetoothController.requestDiscoverable(context, 600);
    ModemService.start(context);
  }

  @Override
  protected void onNext(Context context) {
    // Tapping "SPP" makes the same requests as "DUN", so discoverability and the modem
    // service are requested whichever profile is picked.
    BluetoothController.requestDiscoverable(context, 600);
    ModemService.start(context);
  }

  @Override
  protected GuidePage nextStep() {
    // nextStep is bound to the "SPP" button, so it leads into the SPP pairing page.
    return GuidePage.INSTR_OTHER_3_SPP;
  }

  @Override
  protected GuidePage skipStep() {
    // skipStep is bound to the "DUN" button, so it leads into the DUN pairing page.
    return GuidePage.INSTR_OTHER_3_DUN;
  }
}
