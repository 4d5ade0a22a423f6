/*
 * Click listener that MacVersionOverviewScreen attaches to its mvMoLtButton; every click opens the
 * fixed INSTR_MAC_MOLT_OVERVIEW page.
 */
package elvotor;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/* package */ class MacOverviewMoltClickListener implements View.OnClickListener {
    final MacVersionOverviewScreen overviewScreen;
    private final Navigator navigator;

    /* package */ MacOverviewMoltClickListener(MacVersionOverviewScreen overviewScreen,
                                            Navigator navigator) {
        this.overviewScreen = overviewScreen;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View v) {
        // Hands the Navigator captured at show time to the page constant, which performs the
        // switch.
        GuidePage.INSTR_MAC_MOLT_OVERVIEW.navigateTo(navigator);
    }
}
