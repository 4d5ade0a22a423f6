/*
 * Copies the mobile data network type and the data link state into the shared DeviceStatus on each
 * change, then advances the data version, wrapping to 0 after 0x7FFFFFFF.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import device.DeviceStatus;
import device.LinkState;
import device.MobileNetworkType;
import telephony.DataConnectionListener;
import telephony.DataNetworkType;
import telephony.DataState;

class StatusListener implements DataConnectionListener {
		StatusListener(DeviceStatus state) {
			this.state=state;
		}
		@Override
		public void onDataConnectionChanged(DataState dataState,
			DataNetworkType networkType) {
		// The type is converted by ordinal, so both enums must list their values in the same
		// order.
		state.dataNetworkType = MobileNetworkType.fromOrdinal(networkType.ordinal());
		switch(dataState) {
			case CONNECTED: {
				state.dataState = LinkState.CONNECTED;
			break;}
			case CONNECTING: {
				state.dataState =  LinkState.CONNECTING;
			break;}
			case DISCONNECTED: {
				state.dataState =  LinkState.DISCONNECTED;
			break;}
			case SUSPENDED: {
				state.dataState =  LinkState.SUSPENDED;
			break;}
			// Any other data state records UNKNOWN.
			default: {
				state.dataState =  LinkState.UNKNOWN;
			break;}
		}
		
		state.dataVersion = 0x7FFFFFFF&state.dataVersion+1;
	}
		private final DeviceStatus state;
	}
