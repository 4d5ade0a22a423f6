/*
 * Stores the signal level and strength on each update and advances the signal version; a missing
 * strength is recorded as Integer.MAX_VALUE.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import device.DeviceStatus;
import telephony.SignalStrengthListener;

class SignalListener implements SignalStrengthListener {
		SignalListener(DeviceStatus state) {
			this.state=state;
		}
		@Override
		public void onSignalStrength(Integer strength, int level) {
			state.signalLevel = level;
			state.signalStrength = strength==null?Integer.MAX_VALUE:strength;
			state.signalVersion = 0x7FFFFFFF&state.signalVersion+1;
		}
		private final DeviceStatus state;
	}
