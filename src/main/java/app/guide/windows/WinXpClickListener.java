/*
 * Handler for the XP button on WinVersionConnectScreen that always navigates to CONNECT_WIN_XP.
 */
package app.guide.windows;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class WinXpClickListener implements View.OnClickListener {
  final WinVersionConnectScreen owner;

  private final Navigator holder;

  WinXpClickListener(WinVersionConnectScreen owner, Navigator holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // The destination is fixed, so every click gives the same page.
    GuidePage.CONNECT_WIN_XP.navigateTo(holder);
  }
}
