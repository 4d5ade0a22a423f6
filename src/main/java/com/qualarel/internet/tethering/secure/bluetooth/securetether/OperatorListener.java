/*
 * Records the operator name and the roaming flag (1 or 0) on each service state change, then
 * advances the operator version, wrapping to 0 after 0x7FFFFFFF.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.telephony.ServiceState;
import device.DeviceStatus;
import telephony.ServiceStateListener;

class OperatorListener implements ServiceStateListener {
		OperatorListener(DeviceStatus state) {
			this.state=state;
		}
		@Override
		public void onServiceStateChanged(ServiceState serviceState) {

		state.operatorName = serviceState.getOperatorAlphaLong();
		state.operatorRoaming = serviceState.getRoaming()?1:0;
		state.operatorVersion = 0x7FFFFFFF&state.operatorVersion+1;
		}
		private final DeviceStatus state;
	}
