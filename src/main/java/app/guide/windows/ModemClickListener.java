/*
 * Click handler that looks up the owner's modem page each time it is clicked and navigates there.
 */
package app.guide.windows;

import android.view.View;

import app.guide.Navigator;

class ModemClickListener implements View.OnClickListener {
  final OverviewScreen owner;

  private final Navigator holder;

  ModemClickListener(OverviewScreen owner, Navigator holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // The page is fetched per click, not at construction, so a subclass may return different pages
    // over time.
    owner.getModemAction().navigateTo(holder);
  }
}
