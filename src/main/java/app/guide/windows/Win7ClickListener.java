/*
 * Handler for the Windows 7 button on WinVersionConnectScreen that always navigates to
 * CONNECT_WIN_7.
 */
package app.guide.windows;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class Win7ClickListener implements View.OnClickListener {
  final WinVersionConnectScreen owner;

  private final Navigator holder;

  Win7ClickListener(WinVersionConnectScreen owner, Navigator holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // The target is a constant, so this handler gives the same result on every click.
    GuidePage.CONNECT_WIN_7.navigateTo(holder);
  }
}
