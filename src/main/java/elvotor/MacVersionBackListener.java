/*
 * Back-button listener for MacVersionScreen; it holds the back page resolved when the screen was
 * shown and opens it on each click.
 */
package elvotor;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/* package */ class MacVersionBackListener implements View.OnClickListener {
    final MacVersionScreen owner;
    private final GuidePage backInstruction;
    private final Navigator screen;

    /* package */ MacVersionBackListener(MacVersionScreen owner, GuidePage backInstruction, Navigator screen) {
        this.owner = owner;
        this.backInstruction = backInstruction;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // The page was checked for null before this listener was created, so it is always set
        // here.
        backInstruction.navigateTo(screen);
    }
}
