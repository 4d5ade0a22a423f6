package radio;

import android.bluetooth.BluetoothAdapter;

/**
 * The Bluetooth adapter's power state, as BluetoothAdapter.STATE_* reports it.
 */
public enum AdapterState {
	OFF, TURNING_ON, ON, TURNING_OFF;

	static AdapterState of(int state) {
		switch (state) {
			case BluetoothAdapter.STATE_TURNING_ON:
				return TURNING_ON;
			case BluetoothAdapter.STATE_ON:
				return ON;
			case BluetoothAdapter.STATE_TURNING_OFF:
				return TURNING_OFF;
			default:
				return OFF;
		}
	}
}
