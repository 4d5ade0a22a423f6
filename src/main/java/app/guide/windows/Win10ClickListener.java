/*
 * Handler for the Windows 10 button on WinVersionConnectScreen that always navigates to
 * CONNECT_WIN_10.
 */
package app.guide.windows;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class Win10ClickListener implements View.OnClickListener {
  final WinVersionConnectScreen owner;

  private final Navigator holder;

  Win10ClickListener(WinVersionConnectScreen owner, Navigator holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // Unlike the OverviewScreen listeners, the destination is a fixed constant rather than
    // something asked of the owner.
    GuidePage.CONNECT_WIN_10.navigateTo(holder);
  }
}
