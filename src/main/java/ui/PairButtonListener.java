/*
 * Click handler for the overview's pair button; it opens the first Android pairing guide page
 * through the stored Navigator.
 */
package ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class PairButtonListener implements View.OnClickListener {
    final AndroidOverviewPage owner;
    private final Navigator activity;

    PairButtonListener(AndroidOverviewPage owner, Navigator activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GuidePage.INSTR_ANDROID_PAIR_1.navigateTo(activity);
    }
}
