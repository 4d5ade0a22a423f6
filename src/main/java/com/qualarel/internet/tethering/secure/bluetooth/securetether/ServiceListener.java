/*
 * Starts ModemService when the Bluetooth adapter turns on, and lets other code enable or disable
 * this receiver; ModemService.onStart disables it when its date check holds.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.content.Context;

import bluetooth.service.AdapterStateReceiver;

public class ServiceListener extends AdapterStateReceiver {

	@Override
	protected void onAdapterOn(Context context) {
		ModemService.start(context);
	}

	public ServiceListener() {
		super(ModemService.class, true);
	}

	public static boolean isEnabled(Context context) {
		return (isComponentEnabled(ServiceListener.class, context));
	}

	public static void setEnabled(Context context, boolean state) {
		setComponentEnabled(ServiceListener.class, context, state);
	}
}
