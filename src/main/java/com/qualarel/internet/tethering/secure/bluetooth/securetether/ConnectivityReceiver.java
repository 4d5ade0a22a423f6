/*
 * Copies the network type, link state and roaming flag from each connectivity broadcast into the
 * shared DeviceStatus, then starts a local address lookup whose AddressListener stores the address
 * and advances the network version.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import device.DeviceStatus;
import device.LinkState;
import device.NetworkType;
import util.ComponentUtils;

/**connectivity listener*/
class ConnectivityReceiver extends BroadcastReceiver {
	ConnectivityReceiver(DeviceStatus state) {
		this.state=state;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		// Broadcasts without the network info extra are dropped before anything is written.
		if(intent==null||!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())||!intent.hasExtra(ConnectivityManager.EXTRA_NETWORK_INFO))
			return;
		
		NetworkInfo networkInfo=(NetworkInfo)intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
		state.networkType = NetworkType.fromType(networkInfo.getType());
		// Platform states without a counterpart here record UNKNOWN.
		switch(networkInfo.getState()) {
			case CONNECTED: {
				state.networkState = LinkState.CONNECTED;
			break;}
			case CONNECTING: {
				state.networkState =  LinkState.CONNECTING;
			break;}
			case DISCONNECTING: {
				state.networkState =  LinkState.DISCONNECTING;
			break;}
			case DISCONNECTED: {
				state.networkState =  LinkState.DISCONNECTED;
			break;}
			case SUSPENDED: {
				state.networkState =  LinkState.SUSPENDED;
			break;}
			default: {
				state.networkState =  LinkState.UNKNOWN;
			break;}
		}
		// Roaming is stored as 1 or 0 rather than a boolean.
		state.networkRoaming = networkInfo.isRoaming()?1:0;

		// This receiver never bumps networkVersion itself; the listener does that after the
		// lookup.
		ComponentUtils.resolveLocalAddress(new AddressListener(this, state));
	}
	
	private final DeviceStatus state;
}
