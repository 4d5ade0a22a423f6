/*
 * Click listener that MacVersionScreen attaches to its mvMoLtButton; each click opens the
 * CONNECT_MAC_MOLT page.
 */
package elvotor;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/* package */ class MacVersionMoltClickListener implements View.OnClickListener {
    final MacVersionScreen owner;
    private final Navigator navigator;

    /* package */ MacVersionMoltClickListener(MacVersionScreen owner, Navigator navigator) {
        this.owner = owner;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View v) {
        // The target is a fixed constant, not asked of the owner screen.
        GuidePage.CONNECT_MAC_MOLT.navigateTo(navigator);
    }
}
