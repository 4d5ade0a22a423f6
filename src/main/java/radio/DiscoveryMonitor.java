/*
 * Relays Bluetooth discovery broadcasts to three callbacks while the receiver is registered,
 * between start and stop. onReceive reads the device extra once for every intent and passes it to
 * whichever callback the action picks. So the started and finished callbacks get whatever that
 * extra holds.
 */
package radio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches Bluetooth device discovery between start and stop. Only a found device comes with its
 * BluetoothDevice; start and end of discovery pass null.
 */
public abstract class DiscoveryMonitor extends BroadcastReceiver {
	private final Context context;

	protected DiscoveryMonitor(Context context) {
		this.context = context;
	}

	protected abstract void onDiscoveryStarted(BluetoothDevice device);

	protected abstract void onDeviceFound(BluetoothDevice device);

	protected abstract void onDiscoveryFinished(BluetoothDevice device);

	public void start() {
		IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
		filter.addAction(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		context.registerReceiver(this, filter);
	}

	public void stop() {
		context.unregisterReceiver(this);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Read before the action is checked. Discovery start and finish intents carry no device,
		// so this is null for them.
		BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
		// Only the three registered actions arrive, so any intent that is neither started nor
		// found is treated as finished.
		if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(intent.getAction()))
			onDiscoveryStarted(device);
		else if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction()))
			onDeviceFound(device);
		else
			onDiscoveryFinished(device);
	}
}
