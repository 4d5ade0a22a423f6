/*
 * Tracks whether the Bluetooth adapter is on in Main.bluetoothOn and mirrors it on the status
 * display when one exists; discoverability changes are ignored.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.content.Context;
import radio.AdapterMonitor;
import radio.AdapterState;

/**bluetooth state changes for PAN*/
class StateListener extends AdapterMonitor {
	final Main main;
	StateListener(Main main, Context context) {
		super(context);
		this.main=main;
	}
	@Override
	protected void onDiscoverableChanged(boolean discoverable) {}
	@Override
	protected void onStateChanged(AdapterState state) {
		// TURNING_ON already counts as on.
		Main.bluetoothOn=state==AdapterState.TURNING_ON||state==AdapterState.ON;
		if(Main.statusDisplay!=null)
			Main.statusDisplay.setBluetoothState(Main.bluetoothOn);		
	}
}
