/*
 * Click handler that asks its OverviewScreen for the dial-up target page at click time, then
 * navigates the stored Navigator there.
 */
package app.guide.windows;

import android.view.View;

import app.guide.Navigator;

class DialupClickListener implements View.OnClickListener {
  final OverviewScreen owner;

  private final Navigator holder;

  DialupClickListener(OverviewScreen owner, Navigator holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // getDialupAction is protected, and this call compiles only because the listener sits in
    // OverviewScreen's package.
    owner.getDialupAction().navigateTo(holder);
  }
}
