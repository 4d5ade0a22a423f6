/*
 * Back-button handler for OverviewScreen that navigates to a GuidePage fixed when the listener was
 * built, rather than one looked up on click.
 */
package app.guide.windows;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class OverviewBackClickListener implements View.OnClickListener {
  final OverviewScreen owner;

  /**
   * Never null here, because OverviewScreen.show creates this listener only after checking that
   * the back page is non-null.
   */
  private final GuidePage backInstr;
  private final Navigator holder;

  OverviewBackClickListener(OverviewScreen owner, GuidePage backInstr, Navigator holder) {
    this.owner = owner;
    this.backInstr = backInstr;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    backInstr.navigateTo(holder);
  }
}
