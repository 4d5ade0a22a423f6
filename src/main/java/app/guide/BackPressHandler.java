/*
 * Handles the hardware back key for a navigator. It goes to the back target, or else to the
 * previous screen, and returns true only when it took the press.
 */
package app.guide;

import events.BackEvent;
import events.BackHandler;

class BackPressHandler implements BackHandler {
    
    final Navigator navigator;
    
    BackPressHandler(Navigator navigator) {
        this.navigator = navigator;
    }
    
    @Override
    public boolean handle(BackEvent event) {
        GuidePage screen = this.navigator.backTarget != null ? this.navigator.backTarget : this.navigator.getPreviousScreen();
        if (this.navigator.backEnabled && screen != null) {
            screen.navigateTo(this.navigator);
            return true;
        } else {
            return false;
        }
    }
}
