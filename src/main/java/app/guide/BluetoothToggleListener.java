/*
 * Turns the Bluetooth adapter on or off when the home Bluetooth button is clicked, choosing the
 * direction from a holder it shares with the home status display.
 */
package app.guide;

import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.Toast;

import app.holder.ObjectHolder;

class BluetoothToggleListener implements View.OnClickListener {
    
    final HomeScreen owner;
    private final ObjectHolder state;
    private final Navigator navigator;
    
    BluetoothToggleListener(HomeScreen owner, ObjectHolder state, Navigator navigator) {
        this.owner = owner;
        this.state = state;
        this.navigator = navigator;
    }
    
    @Override
    public void onClick(View v) {
        // A true holder value means the adapter is on, so the click asks it to turn off; either
        // way a toast announces the request before it is made.
        if ((Boolean) this.state.value) {
            Toast.makeText(this.navigator.activity, "Turning bluetooth off", Toast.LENGTH_SHORT).show();
            BluetoothAdapter.getDefaultAdapter().disable();
        } else {
            Toast.makeText(this.navigator.activity, "Turning bluetooth on", Toast.LENGTH_SHORT).show();
            BluetoothAdapter.getDefaultAdapter().enable();
        }
    }
}
