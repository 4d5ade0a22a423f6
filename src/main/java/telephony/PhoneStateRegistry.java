package telephony;

import android.content.Context;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.List;

import util.ComponentUtils;

/**
 * Registers the app's telephony listeners with the TelephonyManager. A PhoneStateListener needs a
 * looper, so it is made and registered on the main thread, which then delivers the callbacks.
 */
public final class PhoneStateRegistry {

	public static void register(Context context, SignalStrengthListener listener) {
		listen(context, new Adapter(listener, null, null), PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
	}

	public static void register(Context context, DataConnectionListener listener) {
		listen(context, new Adapter(null, listener, null), PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
	}

	public static void register(Context context, ServiceStateListener listener) {
		listen(context, new Adapter(null, null, listener), PhoneStateListener.LISTEN_SERVICE_STATE);
	}

	private static void listen(final Context context, final Adapter adapter, final int events) {
		ComponentUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				// No telephony on this device: nothing to report.
				if (telephony != null)
					telephony.listen(adapter.create(), events);
			}
		});
	}

	/** Holds the one listener of a registration and makes its PhoneStateListener. */
	private static final class Adapter {
		Adapter(SignalStrengthListener signal, DataConnectionListener data, ServiceStateListener service) {
			this.signal = signal;
			this.data = data;
			this.service = service;
		}

		PhoneStateListener create() {
			return new PhoneStateListener() {
				@Override
				public void onSignalStrengthsChanged(SignalStrength strength) {
					signal.onSignalStrength(dbmOf(strength), Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? strength.getLevel() : 0);
				}

				@Override
				public void onDataConnectionStateChanged(int state, int networkType) {
					data.onDataConnectionChanged(DataState.fromCode(state), DataNetworkType.fromCode(networkType));
				}

				@Override
				public void onServiceStateChanged(ServiceState state) {
					service.onServiceStateChanged(state);
				}
			};
		}

		private final SignalStrengthListener signal;
		private final DataConnectionListener data;
		private final ServiceStateListener service;
	}

	/** The strength in dBm, or null when the radio does not report one. */
	static Integer dbmOf(SignalStrength strength) {
		int dbm = CellInfo.UNAVAILABLE;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			List<CellSignalStrength> cells = strength.getCellSignalStrengths();
			if (!cells.isEmpty())
				dbm = cells.get(0).getDbm();
		} else if (strength.isGsm() && strength.getGsmSignalStrength() != 99) {
			// GSM reports ASU 0..31, 99 meaning unknown.
			dbm = -113 + 2 * strength.getGsmSignalStrength();
		}

		return dbm == CellInfo.UNAVAILABLE ? null : dbm;
	}

	private PhoneStateRegistry() {
	}
}
