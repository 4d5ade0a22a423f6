/*
 * Handler for the Vista button on WinVersionConnectScreen that always navigates to
 * CONNECT_WIN_VISTA.
 */
package app.guide.windows;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class WinVistaClickListener implements View.OnClickListener {
  final WinVersionConnectScreen owner;

  private final Navigator holder;

  WinVistaClickListener(WinVersionConnectScreen owner, Navigator holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // The target is a constant; the owner screen is not consulted on click.
    GuidePage.CONNECT_WIN_VISTA.navigateTo(holder);
  }
}
