/*
 * Last page of the other-devices guide, reached from the step-four page of both the DUN and SPP
 * branches. It extends the one-button InstructionStepScreen, passes only a "Done" label, and its
 * nextStep returns GuidePage.HOME.
 */
package app.guide.other;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepScreen;

public class ConnectManagePage extends InstructionStepScreen {
  /**
   * Shared instance; the constructor is private, so no other instance can exist.
   */
  public static final Screen INSTANCE = new ConnectManagePage();

  private ConnectManagePage() {
    // Only one button label is passed, unlike the two-label step pages. That is why this class has
    // no onSkip or skipStep override.
    super("Other Devices", "5. Connect and manage",
        "If you were able to pair your device successfully and get the network connection set up, you are probably " +
            "ready to go online. Consult your device's documentation or the internet on how to actually use the " +
            "connection.\n\n" +
            "If you made it online and your device has a built-in web-browser, you can manage and monitor your " +
            "connection at http://webui.example.\n\n" +
            "If your device does not have a web-browser, you can configure this connection using a computer, if your " +
            "device supports the use of a username and password when it establishes the connection. To do so, " +
            "simply set up a connection on your computer using some username of your choice (the password doesn't " +
            "currently matter) and configure all the settings (port forwarding, traffic filters, etc.) using the " +
            "browser there. Then, if you use the same username on your other device, all settings should be applied " +
            "automatically.\n\n" +
            "If you got some cool or unusual device (like your car's entertainment system) to work, by the way, I'd " +
            "love to hear about it! Especially if it was difficult to get to work. Maybe someone else can benefit " +
            "from your experience. Tap \"Help!\" below if you'd like to share your insights with me. Thank you!",
        "Done");
  }

  /**
   * Ends the branch by returning HOME instead of another guide step.
   */
  @Override
  protected GuidePage nextStep() {
    return GuidePage.HOME;
  }
}
