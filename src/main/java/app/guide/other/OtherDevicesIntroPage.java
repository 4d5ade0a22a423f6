/*
 * First page of the other-devices guide. It shows a fixed disclaimer through the one-button
 * InstructionStepScreen, and its nextStep leads to INSTR_OTHER_2.
 */
package app.guide.other;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepScreen;

public class OtherDevicesIntroPage extends InstructionStepScreen {
  public static final Screen INSTANCE = new OtherDevicesIntroPage();

  /**
   * Unlike most page constructors in this package, this one is public, so instances besides
   * INSTANCE can be created.
   */
  public OtherDevicesIntroPage() {
    super("Other Devices", "1. Introduction",
        "While other client devices (car, gps, ...) MAY work, I have not tested any of them and they are not officially " +
            "supported by SecureTether. They definitely must support Bluetooth 2.1 or better and dial-up networking " +
            "using either the DUN profile (if available on your phone) or the SPP profile.\n\n" +
            "Feel free to tap \"Help!\" below if you get stuck and I will try to assist you, but please do not leave " +
            "a bad review if you/we can't get it to work, since this is not SecureTether's intended purpose. " +
            "Proceed at your own risk.\n\n" +
            "Thank you for understanding.");
  }

  /**
   * The one outgoing route from this page, since no skipStep is defined.
   */
  @Override
  protected GuidePage nextStep() {
    return GuidePage.INSTR_OTHER_2;
  }

}
