/*
 * Sends the donate screen's share button to the share page by calling its navigateTo with the
 * shared navigator.
 */
package app.guide;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    
    final DonateScreen screen;
    private final Navigator navigator;
    
    ShareClickListener(DonateScreen screen, Navigator navigator) {
        this.screen = screen;
        this.navigator = navigator;
    }
    
    @Override
    public void onClick(View v) {
        GuidePage.SHARE.navigateTo(this.navigator);
    }
    
}
