/*
 * Click handler for the overview's back button; it opens the guide page chosen when the listener
 * was built, using the stored Navigator. AndroidOverviewPage creates it only when that page is
 * non-null.
 */
package ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class BackButtonListener implements View.OnClickListener {
    final AndroidOverviewPage owner;
    private final GuidePage instruction;
    private final Navigator activity;

    BackButtonListener(AndroidOverviewPage owner, GuidePage instruction, Navigator activity) {
        this.owner = owner;
        this.instruction = instruction;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        instruction.navigateTo(activity);
    }
}
