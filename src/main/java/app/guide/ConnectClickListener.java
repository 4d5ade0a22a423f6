/*
 * Leaves the home screen for the connection guide, starting at its OS-type page; the home status
 * display is detached first, while the home layout is still shown.
 */
package app.guide;

import android.view.View;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.Main;

class ConnectClickListener implements View.OnClickListener {
    
    final HomeScreen owner;
    private final Navigator navigator;
    
    ConnectClickListener(HomeScreen owner, Navigator navigator) {
        this.owner = owner;
        this.navigator = navigator;
    }
    
    @Override
    public void onClick(View v) {
        Main.setStatusDisplay((StatusDisplay) null); // Detach the home status display
        GuidePage.CONNECT_OS_TYPE.navigateTo(this.navigator);
    }
}
