/*
 * Handler for the XP button on WinVersionOverviewScreen; it navigates to INSTR_WIN_XP_OVERVIEW.
 */
package app.guide.windows;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class WinXpOverviewClickListener implements View.OnClickListener {
  final WinVersionOverviewScreen owner;

  private final Navigator holder;

  WinXpOverviewClickListener(WinVersionOverviewScreen owner, Navigator holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // The connect screen's WinXpClickListener targets CONNECT_WIN_XP for the same button.
    GuidePage.INSTR_WIN_XP_OVERVIEW.navigateTo(holder);
  }
}
