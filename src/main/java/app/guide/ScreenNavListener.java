/*
 * Navigates from the share screen to a guide page fixed at construction, by calling that page's
 * navigateTo with the shared navigator.
 */
package app.guide;

import android.view.View;

class ScreenNavListener implements View.OnClickListener {
    
    final ShareScreen owner;
    private final GuidePage screen;
    private final Navigator navigator;
    
    ScreenNavListener(ShareScreen owner, GuidePage screen, Navigator navigator) {
        this.owner = owner;
        this.screen = screen;
        this.navigator = navigator;
    }
    
    @Override
    public void onClick(View v) {
        this.screen.navigateTo(this.navigator);
    }
}
