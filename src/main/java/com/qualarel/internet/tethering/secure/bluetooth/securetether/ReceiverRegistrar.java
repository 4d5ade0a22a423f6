/*
 * Registers two broadcast receivers and three phone-state listeners against the given context, all
 * sharing one DeviceStatus.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import device.DeviceStatus;
import telephony.PhoneStateRegistry;

/**registers the battery, connectivity and telephony listeners that keep the device status current*/
public class ReceiverRegistrar {
	/**
	 * The battery, signal, data and operator listeners each advance their own version counter;
	 * connectivity changes advance networkVersion through the AddressListener they start.
	 */
	public static void registerReceivers(Context context, final DeviceStatus status) {
		context.registerReceiver(new BatteryReceiver(status), 
				new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		
		context.registerReceiver(new ConnectivityReceiver(status), 
				new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		
		PhoneStateRegistry.register(context, new SignalListener(status));
		PhoneStateRegistry.register(context, new StatusListener(status));
		PhoneStateRegistry.register(context, new OperatorListener(status));
	}
}
