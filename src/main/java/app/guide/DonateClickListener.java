/*
 * Leaves the home screen for the donation page; the home status display is detached first.
 * HomeScreen sets this over a no-op listener on the support button.
 */
package app.guide;

import android.view.View;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.Main;

class DonateClickListener implements View.OnClickListener {
    
    final HomeScreen owner;
    private final Navigator navigator;
    
    DonateClickListener(HomeScreen owner, Navigator navigator) {
        this.owner = owner;
        this.navigator = navigator;
    }
    
    @Override
    public void onClick(View v) {
        Main.setStatusDisplay((StatusDisplay) null); // Detach the home status display
        GuidePage.DONATE.navigateTo(this.navigator);
    }
}
