/*
 * Click listener that MacVersionOverviewScreen attaches to its mvSiElButton; every click opens the
 * fixed INSTR_MAC_SIEL_OVERVIEW page.
 */
package elvotor;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/* package */ class MacOverviewSielClickListener implements View.OnClickListener {
    final MacVersionOverviewScreen overviewScreen;
    private final Navigator navigator;

    /* package */ MacOverviewSielClickListener(MacVersionOverviewScreen overviewScreen,
                                            Navigator navigator) {
        this.overviewScreen = overviewScreen;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View v) {
        // Hands the Navigator captured at show time to the page constant, which performs the
        // switch.
        GuidePage.INSTR_MAC_SIEL_OVERVIEW.navigateTo(navigator);
    }
}
