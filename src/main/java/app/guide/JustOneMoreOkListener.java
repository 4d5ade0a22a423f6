/*
 * Positive button of the welcome screen's final notice dialog: pressing it navigates to the home
 * page, and it is the dialog's only button.
 */
package app.guide;

import android.content.DialogInterface;

class JustOneMoreOkListener implements DialogInterface.OnClickListener {
    
    final WelcomeNextListener listener;
    private final Navigator navigator;
    
    JustOneMoreOkListener(WelcomeNextListener listener, Navigator navigator) {
        this.listener = listener;
        this.navigator = navigator;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Navigate to HOME
        GuidePage.HOME.navigateTo(this.navigator);
    }
}
