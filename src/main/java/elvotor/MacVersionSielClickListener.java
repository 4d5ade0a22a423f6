/*
 * Click listener that MacVersionScreen attaches to its mvSiElButton; each click opens the
 * CONNECT_MAC_SIEL page.
 */
package elvotor;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/* package */ class MacVersionSielClickListener implements View.OnClickListener {
    final MacVersionScreen owner;
    private final Navigator navigator;

    /* package */ MacVersionSielClickListener(MacVersionScreen owner, Navigator navigator) {
        this.owner = owner;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View v) {
        // The target is a fixed constant, not asked of the owner screen.
        GuidePage.CONNECT_MAC_SIEL.navigateTo(navigator);
    }
}
