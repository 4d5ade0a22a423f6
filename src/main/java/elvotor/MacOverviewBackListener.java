/*
 * Click listener for the back button of a MacOverviewScreen; it keeps the page chosen when the
 * screen was shown and opens it on each click.
 */
package elvotor;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/* package */ class MacOverviewBackListener implements View.OnClickListener {
    final MacOverviewScreen overview;
    private final GuidePage backInstruction;
    private final Navigator screen;

    /* package */ MacOverviewBackListener(MacOverviewScreen overview,
                                          GuidePage backInstruction, Navigator screen) {
        this.overview = overview;
        this.backInstruction = backInstruction;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Uses the page fixed at construction, so the screen is not asked again for its back
        // target.
        backInstruction.navigateTo(screen);
    }
}
