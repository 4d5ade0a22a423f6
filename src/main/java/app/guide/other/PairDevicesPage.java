/*
 * Shared base for the DUN and SPP step-three pages of the other-devices guide. It fixes the title,
 * heading, body text and the "Retry" and "Next" labels. Its onSkip requests 600 seconds of
 * Bluetooth discoverability and starts the modem service. nextStep and skipStep are left to
 * PairDevicesDunPage and PairDevicesSppPage, which route to their own profile's step four and step
 * three.
 */
package app.guide.other;

import android.content.Context;

import app.instr.ui.InstructionStep2Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

/**
 * Abstract because it defines neither nextStep nor skipStep; each subclass adds both and holds its
 * own INSTANCE.
 */
public abstract class PairDevicesPage extends InstructionStep2Screen {

  public PairDevicesPage() {
    // Both subclasses declare no constructor, so their implicit default constructors call this one
    // and share all of this text.
    super("Other Devices", "3. Pair Devices",
        "Next, you need to pair your Android device with your client device. This is a very device dependent process, so I can't give you any useful specific instructions other than:\n\n" +
            "- Tapping \"Retry\" below will make your Android device discoverable again\n\n" +
            "- Consult your client device's manual\n\n" +
            "- Do an Internet search for \"bluetooth pairing android arduino\" (without quotes) where you replace " +
            "\"arduino\" with some descriptive name of your client device\n\n" +
            "- Ask a question in a forum specific to your client device\n\n" +
            "- Tap \"Help!\" below to contact me for support. There is a small chance that I might be able to help " +
            "you, and I'm definitely willing to try.\n\n" +
            "Depending on your devices, though, it is very possible that this step will simply not work. " +
            "Ever. " +
            "In that case, there is nothing that SecureTether (or any other app for that matter) can do for your client " +
            "device. " +
            "Strangely, for example, I simply cannot pair my Chromebook Pixel with my NEC Terrain no matter what I " +
            "try, despite the fact that both run an operating system built by Google.",
        "Retry", "Next");
  }

  @Override
  protected void onSkip(Context context) {
    // Each time "Retry" is tapped, discoverability is requested for 600 seconds and the modem
    // service is started, so the phone can be found during pairing.
    BluetoothController.requestDiscoverable(context, 600);
    // The 600-second value and these two calls are repeated in both step-four pages and in
    // PickProfilePage, so changing the duration means editing each of them.
    ModemService.start(context);
  }

}
