/*
 * Back-button listener for MacVersionOverviewScreen; it keeps the back page resolved at show time
 * and opens it on each click, like the other back listeners in this package.
 */
package elvotor;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/* package */ class MacVersionOverviewBackListener implements View.OnClickListener {
    final MacVersionOverviewScreen overviewScreen;
    private final GuidePage backInstruction;
    private final Navigator screen;

    /* package */ MacVersionOverviewBackListener(MacVersionOverviewScreen overviewScreen,
                                                 GuidePage backInstruction, Navigator screen) {
        this.overviewScreen = overviewScreen;
        this.backInstruction = backInstruction;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // The screen creates this listener only when the back page is non-null, so navigateTo
        // always has a target.
        backInstruction.navigateTo(screen);
    }
}
