/*
 * Click handler for the overview's use button; it opens the Android connect guide page through the
 * stored Navigator.
 */
package ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class ConnectButtonListener implements View.OnClickListener {
    final AndroidOverviewPage owner;
    private final Navigator activity;

    ConnectButtonListener(AndroidOverviewPage owner, Navigator activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GuidePage.CONNECT_ANDROID.navigateTo(activity);
    }
}
