/*
 * Click handler that asks the owning OverviewScreen for its port page when clicked and navigates
 * there.
 */
package app.guide.windows;

import android.view.View;

import app.guide.Navigator;

class PortClickListener implements View.OnClickListener {
  final OverviewScreen owner;

  private final Navigator holder;

  PortClickListener(OverviewScreen owner, Navigator holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // The lookup happens at click time, so the page used is whatever getPortAction returns at that
    // moment.
    owner.getPortAction().navigateTo(holder);
  }
}
