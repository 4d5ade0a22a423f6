package app.guide.other;

import app.guide.GuidePage;
import app.guide.Screen;

/**
 * DUN branch of the pairing page.
 */
public class PairDevicesDunPage extends PairDevicesPage {
  public static final Screen INSTANCE = new PairDevicesDunPage();

  @Override
  protected GuidePage nextStep() {
    return GuidePage.INSTR_OTHER_4_DUN;
  }

  @Override
  protected GuidePage skipStep() {
    // "Retry" returns to this same page, so onSkip runs again and renews discoverability.
    return GuidePage.INSTR_OTHER_3_DUN;
  }
}
