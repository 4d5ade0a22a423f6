/*
 * Back-button handler for WinVersionOverviewScreen that navigates to the GuidePage captured when
 * that screen was shown.
 */
package app.guide.windows;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class WinVersionOverviewBackListener implements View.OnClickListener {
  final WinVersionOverviewScreen owner;

  /**
   * Never null, because WinVersionOverviewScreen.show checks for null before constructing this
   * listener and disables the button otherwise.
   */
  private final GuidePage backInstr;
  private final Navigator holder;

  WinVersionOverviewBackListener(WinVersionOverviewScreen owner, GuidePage backInstr, Navigator holder) {
    this.owner = owner;
    this.backInstr = backInstr;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    backInstr.navigateTo(holder);
  }
}
