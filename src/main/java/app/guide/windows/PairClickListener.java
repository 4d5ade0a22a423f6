/*
 * Click handler that fetches the owner's pairing page on every click and sends the Navigator to
 * it.
 */
package app.guide.windows;

import android.view.View;

import app.guide.Navigator;

class PairClickListener implements View.OnClickListener {
  final OverviewScreen owner;

  private final Navigator holder;

  PairClickListener(OverviewScreen owner, Navigator holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // Reaching the protected getPairAction relies on this class being in OverviewScreen's package.
    owner.getPairAction().navigateTo(holder);
  }
}
