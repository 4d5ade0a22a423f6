/*
 * Starts or stops the tethering service when the home tethering button is clicked, choosing the
 * direction from a holder shared with the home status display.
 */
package app.guide;

import android.view.View;
import android.widget.Toast;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.holder.ObjectHolder;

class TetheringToggleListener implements View.OnClickListener {
    
    final HomeScreen owner;
    private final ObjectHolder state;
    private final Navigator navigator;
    
    TetheringToggleListener(HomeScreen owner, ObjectHolder state, Navigator navigator) {
        this.owner = owner;
        this.state = state;
        this.navigator = navigator;
    }
    
    @Override
    public void onClick(View v) {
        // True means the service counts as running, so the click stops it; either way a toast
        // announces the request first.
        if ((Boolean) this.state.value) {
            Toast.makeText(this.navigator.activity, "Stopping tethering service", Toast.LENGTH_SHORT).show();
            ModemService.stop(this.navigator.activity);
        } else {
            Toast.makeText(this.navigator.activity, "Starting tethering service", Toast.LENGTH_SHORT).show();
            ModemService.start(this.navigator.activity);
        }
    }
}
