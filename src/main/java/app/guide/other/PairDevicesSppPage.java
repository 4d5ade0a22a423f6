package app.guide.other;

import app.guide.GuidePage;
import app.guide.Screen;

/**
 * SPP branch of the pairing page.
 */
public class PairDevicesSppPage extends PairDevicesPage {
  public static final Screen INSTANCE = new PairDevicesSppPage();

  @Override
  protected GuidePage nextStep() {
    return GuidePage.INSTR_OTHER_4_SPP;
  }

  @Override
  protected GuidePage skipStep() {
    // "Retry" returns to this same page, so onSkip runs again and renews discoverability.
    return GuidePage.INSTR_OTHER_3_SPP;
  }
}
