/*
 * Checks that ReceiverRegistrar.registerReceivers copies battery and connectivity broadcasts into
 * a HostInfo. A sticky battery broadcast sent before registration fills the power fields at once,
 * and a later connectivity broadcast fills the network fields. Each group has its own version
 * counter, and the network one rises only after a background address lookup, so the test polls for
 * it.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import device.LinkState;
import device.NetworkType;
import device.PowerSource;
import platform.Clocks;
import tether.HostInfo;

/** The battery and connectivity broadcasts fill the status the service hands to ReceiverRegistrar. */
@RunWith(RobolectricTestRunner.class)
public class ReceiverRegistrarTest {

	@Test
	public void broadcastsFillTheDeviceStatus() throws InterruptedException {
		Application context = RuntimeEnvironment.getApplication();
		// The status object that the registered receivers write into; every assertion below reads
		// it.
		HostInfo status = new HostInfo("Phone", Clocks.system);

		// Android keeps the battery state as a sticky broadcast, delivered on registration.
		context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
				.putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
				.putExtra(BatteryManager.EXTRA_TEMPERATURE, 315));
		ReceiverRegistrar.registerReceivers(context, status);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(PowerSource.USB, status.powerSource);
		// Level 42 on a scale of 100 gives 42.
		assertEquals(42f, status.batteryLevel, 0.01f);
		// The temperature extra is in tenths of a degree: 315 becomes 31.5.
		assertEquals(31.5f, status.batteryTemperature, 0.01f);
		// One battery update raises the battery version from 0 to 1.
		assertEquals(1, status.batteryVersion);

		// Arguments are the detailed state, network type, subtype 0, available, and state.
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		wifi.setRoaming(true);
		context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
				.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(NetworkType.WIFI, status.networkType);
		assertEquals(LinkState.CONNECTED, status.networkState);
		// Roaming is stored as 1.
		assertEquals(1, status.networkRoaming);
		// The local address is looked up in the background and then bumps the version.
		for (int i = 0; i < 100 && status.networkVersion == 0; i++)
			Thread.sleep(20);
		assertEquals(1, status.networkVersion);
	}
}
