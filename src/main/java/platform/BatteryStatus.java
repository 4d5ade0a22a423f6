package platform;

import android.content.Intent;
import android.os.BatteryManager;

import device.PowerSource;

/**
 * Reads an ACTION_BATTERY_CHANGED broadcast.
 */
public class BatteryStatus {
	public BatteryStatus(Intent intent) {
		this.intent = intent;
	}

	public PowerSource getPlugType() {
		switch (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)) {
		case 0: return PowerSource.UNPLUGGED;
		case BatteryManager.BATTERY_PLUGGED_AC: return PowerSource.AC;
		case BatteryManager.BATTERY_PLUGGED_USB: return PowerSource.USB;
		case BatteryManager.BATTERY_PLUGGED_WIRELESS: return PowerSource.WIRELESS;
		default: return PowerSource.UNKNOWN;
		}
	}

	/** The charge as a fraction 0..1, or null when the broadcast has none. */
	public Float getLevel() {
		int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
		return level < 0 || scale <= 0 ? null : (float) level / scale;
	}

	/** The temperature in degrees Celsius (the broadcast gives tenths), or null when it has none. */
	public Float getTemperature() {
		return intent.hasExtra(BatteryManager.EXTRA_TEMPERATURE)
				? intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f : null;
	}

	private final Intent intent;
}
