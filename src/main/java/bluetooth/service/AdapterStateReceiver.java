/*
 * Reacts to adapter state broadcasts by switching a component through ComponentUtils and telling
 * the subclass when the adapter comes on.
 */
package bluetooth.service;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import util.ComponentUtils;

public abstract class AdapterStateReceiver extends BroadcastReceiver {

	protected AdapterStateReceiver(Class componentClass, boolean reenable) {
		this.componentClass = componentClass;
		this.reenable = reenable;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {

		// Decide the message type
		String action = intent.getAction();
		if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {

			// A missing extra reads as Integer.MIN_VALUE, which matches no case, so the broadcast
			// is ignored. The same holds for the turning-on state and for any other action.
			switch (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE)) {

			// Bluetooth is off or shutting down
			case BluetoothAdapter.STATE_OFF:
			case BluetoothAdapter.STATE_TURNING_OFF:
				// The component is turned off here only with reenable, while STATE_ON turns it on
				// either way.
				if (this.reenable)
					ComponentUtils.setEnabled(context, this.componentClass, false);
				break;

			// Bluetooth is ready
			case BluetoothAdapter.STATE_ON:
				ComponentUtils.setEnabled(context, this.componentClass, true);
				// Runs after the component has been enabled.
				onAdapterOn(context);
				break;
			}
		}
	}

	protected static boolean isComponentEnabled(Class receiverClass, Context context) {
		return ComponentUtils.isEnabled(context, receiverClass);
	}

	protected static boolean setComponentEnabled(Class receiverClass, Context context, boolean value) {
		return ComponentUtils.setEnabled(context, receiverClass, value);
	}

	@Override
	public final IBinder peekService(Context app, Intent service) {
		return super.peekService(app, service);
	}

	protected abstract void onAdapterOn(Context context);

	private final boolean reenable;
	private final Class componentClass;
}
