/*
 * Listener for the moPairButton of a MacOverviewScreen; on each click it asks that screen for its
 * pair page and opens it.
 */
package elvotor;

import android.view.View;

import app.guide.Navigator;

/* package */ class MacOverviewPairListener implements View.OnClickListener {
    final MacOverviewScreen overview;
    private final Navigator navigator;

    /* package */ MacOverviewPairListener(MacOverviewScreen overview, Navigator navigator) {
        this.overview = overview;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View v) {
        // The abstract getter runs at click time, so each concrete overview picks the target.
        overview.getPairInstruction().navigateTo(navigator);
    }
}
