/*
 * Maps TelephonyManager's DATA_* codes onto this enum with an explicit switch rather than by
 * ordinal, so the constants' order need not follow the platform's numbering.
 */
package telephony;

import android.telephony.TelephonyManager;

/**
 * State of the mobile data connection, from TelephonyManager.DATA_*.
 */
public enum DataState {
	DISCONNECTED, CONNECTING, CONNECTED, SUSPENDED, DISCONNECTING, UNKNOWN;

	public static DataState fromCode(int code) {
		switch (code) {
		case TelephonyManager.DATA_DISCONNECTED: return DISCONNECTED;
		case TelephonyManager.DATA_CONNECTING: return CONNECTING;
		case TelephonyManager.DATA_CONNECTED: return CONNECTED;
		case TelephonyManager.DATA_SUSPENDED: return SUSPENDED;
		case TelephonyManager.DATA_DISCONNECTING: return DISCONNECTING;
		// Any code other than the five DATA_* constants becomes UNKNOWN instead of throwing.
		default: return UNKNOWN;
		}
	}
}
