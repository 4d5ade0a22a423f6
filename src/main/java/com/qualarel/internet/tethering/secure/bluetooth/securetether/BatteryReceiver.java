/*
 * Turns battery-change broadcasts into power source, charge percentage and temperature fields on
 * the shared DeviceStatus, then advances the battery version counter.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import device.DeviceStatus;
import device.PowerSource;
import platform.BatteryStatus;

/**battery condition listener*/
class BatteryReceiver extends BroadcastReceiver {
	BatteryReceiver(DeviceStatus state) {
		this.state=state;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		// Any other broadcast, or a null intent, is ignored without touching the status.
		if(intent==null||!Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction()))
			return;
		
		BatteryStatus status=new BatteryStatus(intent);	
		
		// Plug types outside the four known ones record UNKNOWN.
		switch(status.getPlugType()) {
			case AC: {
				state.powerSource = PowerSource.AC;
			break;}
			case USB: {
				state.powerSource = PowerSource.USB;
			break;}
			case WIRELESS: {
				state.powerSource = PowerSource.WIRELESS;
			break;}
			case UNPLUGGED: {
				state.powerSource = PowerSource.UNPLUGGED;
			break;}
			default: {
				state.powerSource = PowerSource.UNKNOWN;
			break;}
		}

		Float level=status.getLevel();
 		// The level is scaled by 100, so 0.42 is stored as 42.0; a missing level stores NaN.
 		state.batteryLevel = level==null?Float.NaN:level*100f;
		Float temperature=status.getTemperature();
 		state.batteryTemperature = temperature==null?Float.NaN:temperature;
 		state.batteryVersion = state.batteryVersion +1 &0x7FFFFFFF;
	}
	private final DeviceStatus state;
}
