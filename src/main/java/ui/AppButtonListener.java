/*
 * Click handler for the overview's app-setup button; it opens the first Android app-setup guide
 * page through the stored Navigator.
 */
package ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class AppButtonListener implements View.OnClickListener {
    final AndroidOverviewPage owner;
    private final Navigator activity;

    AppButtonListener(AndroidOverviewPage owner, Navigator activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GuidePage.INSTR_ANDROID_APP_1.navigateTo(activity);
    }
}
