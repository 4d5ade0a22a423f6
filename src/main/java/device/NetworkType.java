package device;

import android.net.ConnectivityManager;

/**
 * Kind of the active network. The order is the one the web UI's status display uses.
 */
public enum NetworkType {
	UNKNOWN, BLUETOOTH, DUMMY, ETHERNET, MOBILE, MOBILE_DUN, MOBILE_HIPRI, MOBILE_MMS, MOBILE_SUPL, VPN, WIFI, WIMAX;

	/** Maps a ConnectivityManager.TYPE_* value. */
	public static NetworkType fromType(int type) {
		switch (type) {
		case ConnectivityManager.TYPE_BLUETOOTH: return BLUETOOTH;
		case ConnectivityManager.TYPE_DUMMY: return DUMMY;
		case ConnectivityManager.TYPE_ETHERNET: return ETHERNET;
		case ConnectivityManager.TYPE_MOBILE: return MOBILE;
		case ConnectivityManager.TYPE_MOBILE_DUN: return MOBILE_DUN;
		case ConnectivityManager.TYPE_MOBILE_HIPRI: return MOBILE_HIPRI;
		case ConnectivityManager.TYPE_MOBILE_MMS: return MOBILE_MMS;
		case ConnectivityManager.TYPE_MOBILE_SUPL: return MOBILE_SUPL;
		case ConnectivityManager.TYPE_VPN: return VPN;
		case ConnectivityManager.TYPE_WIFI: return WIFI;
		case ConnectivityManager.TYPE_WIMAX: return WIMAX;
		default: return UNKNOWN;
		}
	}
}
