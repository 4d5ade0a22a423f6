/*
 * Navigates from the donate screen to a guide page fixed when the listener is built, by calling
 * that page's navigateTo with the shared navigator.
 */
package app.guide;

import android.view.View;

class DonateScreenNavListener implements View.OnClickListener {
    
    final DonateScreen owner;
    private final GuidePage screen;
    private final Navigator navigator;
    
    DonateScreenNavListener(DonateScreen owner, GuidePage screen, Navigator navigator) {
        this.owner = owner;
        this.screen = screen;
        this.navigator = navigator;
    }
    
    @Override
    public void onClick(View v) {
        this.screen.navigateTo(this.navigator);
    }
}
