package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import device.DeviceStatus;
import telephony.PhoneStateRegistry;

/**registers the battery, connectivity and telephony listeners that keep the device status current*/
public class ReceiverRegistrar {
	public static void registerReceivers(Context context, final DeviceStatus s) {
		// Both are sticky broadcasts, so registering delivers the current state at once.
		context.registerReceiver(new BatteryReceiver(s), 
				new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		
		context.registerReceiver(new ConnectivityReceiver(s), 
				new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		
		// The three telephony listeners each update their own fields and version counter in the
		// shared status.
		PhoneStateRegistry.register(context, new SignalListener(s));
		PhoneStateRegistry.register(context, new StatusListener(s));
		PhoneStateRegistry.register(context, new OperatorListener(s));
	}
}
