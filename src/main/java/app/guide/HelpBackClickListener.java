/*
 * Back button of the help screen: navigates to the guide page HelpScreen resolved when it was
 * shown, rather than looking the page up again on click.
 */
package app.guide;

import android.view.View;

class HelpBackClickListener implements View.OnClickListener {
    
    final HelpScreen owner;
    private final GuidePage screen;
    private final Navigator navigator;
    
    HelpBackClickListener(HelpScreen owner, GuidePage screen, Navigator navigator) {
        this.owner = owner;
        this.screen = screen;
        this.navigator = navigator;
    }
    
    @Override
    public void onClick(View v) {
        this.screen.navigateTo(this.navigator);
    }
}
