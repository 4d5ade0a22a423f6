/*
 * Handler for the Windows 8 button on WinVersionConnectScreen that always navigates to
 * CONNECT_WIN_8.
 */
package app.guide.windows;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class Win8ClickListener implements View.OnClickListener {
  final WinVersionConnectScreen owner;

  private final Navigator holder;

  Win8ClickListener(WinVersionConnectScreen owner, Navigator holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // The destination is a fixed constant, so nothing is asked of the owner screen.
    GuidePage.CONNECT_WIN_8.navigateTo(holder);
  }
}
