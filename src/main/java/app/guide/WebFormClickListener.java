/*
 * Opens the support web form through the activity's browser helper when the help screen's web form
 * button is clicked.
 */
package app.guide;

import android.view.View;

class WebFormClickListener implements View.OnClickListener {
    
    final HelpScreen owner;
    private final Navigator navigator;
    
    WebFormClickListener(HelpScreen owner, Navigator navigator) {
        this.owner = owner;
        this.navigator = navigator;
    }
    
    @Override
    public void onClick(View v) {
        this.navigator.activity.browser.open("http://contact.helpdesk.example");
    }
}
