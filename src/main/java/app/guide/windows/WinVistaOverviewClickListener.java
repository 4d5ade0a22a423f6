/*
 * Handler for the Vista button on WinVersionOverviewScreen; it navigates to
 * INSTR_WIN_VISTA_OVERVIEW.
 */
package app.guide.windows;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class WinVistaOverviewClickListener implements View.OnClickListener {
  final WinVersionOverviewScreen owner;

  private final Navigator holder;

  WinVistaOverviewClickListener(WinVersionOverviewScreen owner, Navigator holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // WinVistaClickListener on the connect screen sends the same button id to CONNECT_WIN_VISTA
    // instead.
    GuidePage.INSTR_WIN_VISTA_OVERVIEW.navigateTo(holder);
  }
}
