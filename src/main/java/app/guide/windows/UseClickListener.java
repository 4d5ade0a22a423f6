/*
 * Click handler that navigates to the page the owning OverviewScreen returns from getUseAction at
 * the moment of the click.
 */
package app.guide.windows;

import android.view.View;

import app.guide.Navigator;

class UseClickListener implements View.OnClickListener {
  final OverviewScreen owner;

  private final Navigator holder;

  UseClickListener(OverviewScreen owner, Navigator holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // The result must be non-null, because navigateTo is called on it directly.
    owner.getUseAction().navigateTo(holder);
  }
}
