package telephony;

/**
 * Radio technology of the mobile data connection; the ordinal is the TelephonyManager.NETWORK_TYPE_*
 * value. device.MobileNetworkType relies on this order.
 */
public enum DataNetworkType {
	UNKNOWN, GPRS, EDGE, UMTS, CDMA, EVDO_0, EVDO_A, RTT_1X, HSDPA, HSUPA, HSPA, IDEN, EVDO_B, LTE, EHRPD, HSPAP, GSM;

	/** Maps a TelephonyManager.NETWORK_TYPE_* value; newer ones count as UNKNOWN. */
	public static DataNetworkType fromCode(int code) {
		DataNetworkType[] all = values();
		return code >= 0 && code < all.length ? all[code] : UNKNOWN;
	}
}
