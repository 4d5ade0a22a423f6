/*
 * Listener for the moUseButton of a MacOverviewScreen; on each click it asks that screen for its
 * use page and opens it.
 */
package elvotor;

import android.view.View;

import app.guide.Navigator;

/* package */ class MacOverviewUseListener implements View.OnClickListener {
    final MacOverviewScreen overview;
    private final Navigator navigator;

    /* package */ MacOverviewUseListener(MacOverviewScreen overview, Navigator navigator) {
        this.overview = overview;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View v) {
        // The abstract getter runs at click time, so each concrete overview picks the target.
        overview.getUseInstruction().navigateTo(navigator);
    }
}
