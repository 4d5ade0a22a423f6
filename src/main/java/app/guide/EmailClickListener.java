/*
 * Opens a mail link to the support address with a preset subject through the activity's browser
 * helper when the help screen's email button is clicked.
 */
package app.guide;

import android.view.View;

class EmailClickListener implements View.OnClickListener {
    
    final HelpScreen owner;
    private final Navigator navigator;
    
    EmailClickListener(HelpScreen owner, Navigator navigator) {
        this.owner = owner;
        this.navigator = navigator;
    }
    
    @Override
    public void onClick(View v) {
        this.navigator.activity.browser.open("mailto:support@helpdesk.example?subject=[SecureTether]");
    }
}
