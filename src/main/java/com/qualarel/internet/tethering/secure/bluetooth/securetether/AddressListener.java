/*
 * Writes a looked-up local address into the shared DeviceStatus, clearing the feature flags and
 * advancing the network version.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import capability.Features;
import device.DeviceStatus;
import inet.Ipv4Address;
import java.net.Inet4Address;
import java.net.InetAddress;
import lookup.AddressCallback;

class AddressListener implements AddressCallback {
		
		AddressListener(ConnectivityReceiver connectivityReceiver, DeviceStatus state) {
			this.receiver=connectivityReceiver;
			this.state=state;
		}
		@Override
		public void onAddress(InetAddress address) {
			
			// An IPv6 or null address stores null.
			state.localAddress = address instanceof Inet4Address?new Ipv4Address(address.getAddress()):null;
			state.features = Features.of(false, false, false);
			
			// Addition binds before the mask, so the counter wraps to 0 instead of going negative:
			// 0x7FFFFFFF+1 overflows to Integer.MIN_VALUE, which masks to 0.
			state.networkVersion = 0x7FFFFFFF&state.networkVersion +1;
		}

		final ConnectivityReceiver receiver;
		private final DeviceStatus state;
	}
