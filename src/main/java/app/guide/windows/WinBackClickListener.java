/*
 * Back-button handler for WinVersionConnectScreen that navigates to the GuidePage captured when
 * the screen was shown.
 */
package app.guide.windows;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class WinBackClickListener implements View.OnClickListener {
  final WinVersionConnectScreen owner;

  /**
   * Non-null by construction, because WinVersionConnectScreen.show builds this listener only after
   * its null check.
   */
  private final GuidePage backInstr;
  private final Navigator holder;

  WinBackClickListener(WinVersionConnectScreen owner, GuidePage backInstr, Navigator holder) {
    this.owner = owner;
    this.backInstr = backInstr;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    backInstr.navigateTo(holder);
  }
}
