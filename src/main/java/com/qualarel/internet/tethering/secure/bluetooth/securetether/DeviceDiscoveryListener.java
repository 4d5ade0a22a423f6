/*
 * Reports each Bluetooth discovery event as a pairing message carrying a phase number (0 for
 * start, 1 for each found device, 2 for finish) and the device class.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import app.protocol.BluetoothPairingMessage;
import radio.DiscoveryMonitor;

/**device discover for PAN*/
class DeviceDiscoveryListener extends DiscoveryMonitor {		
	final Main main;
	DeviceDiscoveryListener(Main main, Context context) {
		super(context);
		this.main=main;
	}
	@Override
	protected void onDiscoveryStarted(BluetoothDevice device) {
		int deviceClass;
		// A null device or a missing class throws, which is caught and sent as class -1.
		try {
			deviceClass=device.getBluetoothClass().getDeviceClass();
		} catch (Throwable t) {
			deviceClass=-1;
		}
		// Posts go to Main's event bus, not the service's message bus.
		main.events.post(new BluetoothPairingMessage(0, deviceClass));
	}	
	@Override
	protected void onDeviceFound(BluetoothDevice device) {
		int deviceClass;
		try {
			deviceClass=device.getBluetoothClass().getDeviceClass();
		} catch (Throwable t) {
			deviceClass=-1;
		}
		main.events.post(new BluetoothPairingMessage(1, deviceClass));
	}	
	@Override
	protected void onDiscoveryFinished(BluetoothDevice device) {
		int deviceClass;
		try {
			deviceClass=device.getBluetoothClass().getDeviceClass();
		} catch (Throwable t) {
			deviceClass=-1;
		}
		main.events.post(new BluetoothPairingMessage(2, deviceClass));
	}
}
