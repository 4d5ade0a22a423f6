/*
 * Turns the system's Bluetooth adapter broadcasts into two callbacks: power state, and whether the
 * adapter can be discovered. start registers this receiver for both actions and then reads the
 * adapter directly, so a subclass hears the present state before any change. stop unregisters it,
 * and it needs an earlier start on the same context.
 */
package radio;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches the Bluetooth adapter's power state and discoverability. start reports the current state
 * at once and then every change, until stop.
 */
public abstract class AdapterMonitor extends BroadcastReceiver {
	private final Context context;

	protected AdapterMonitor(Context context) {
		this.context = context;
	}

	protected abstract void onStateChanged(AdapterState state);

	protected abstract void onDiscoverableChanged(boolean discoverable);

	public void start() {
		IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
		filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
		context.registerReceiver(this, filter);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// A device without Bluetooth has no default adapter. It reports OFF and makes no
		// discoverability call.
		if (adapter != null) {
			onStateChanged(AdapterState.of(adapter.getState()));
			onDiscoverableChanged(adapter.getScanMode() == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);
		} else
			onStateChanged(AdapterState.OFF);
	}

	public void stop() {
		context.unregisterReceiver(this);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any intent other than a state change counts as a scan-mode change. Only
		// connectable-and-discoverable gives true, so connectable-only mode or a missing extra
		// (read as 0) gives false.
		if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction()))
			onStateChanged(AdapterState.of(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)));
		else
			onDiscoverableChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, 0)
					== BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);
	}
}
