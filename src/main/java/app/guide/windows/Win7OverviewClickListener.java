/*
 * Handler for the Windows 7 button on WinVersionOverviewScreen; it leads to INSTR_WIN_7_OVERVIEW.
 */
package app.guide.windows;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class Win7OverviewClickListener implements View.OnClickListener {
  final WinVersionOverviewScreen owner;

  private final Navigator holder;

  Win7OverviewClickListener(WinVersionOverviewScreen owner, Navigator holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // Win7ClickListener on the connect screen uses CONNECT_WIN_7 for the same button id.
    GuidePage.INSTR_WIN_7_OVERVIEW.navigateTo(holder);
  }
}
