package device;

/**
 * Radio technology of the mobile data connection. Declared in the order of
 * telephony.DataNetworkType, which is also the order the web UI's status display uses.
 */
public enum MobileNetworkType {
	UNKNOWN, GPRS, EDGE, UMTS, CDMA, EVDO_0, EVDO_A, RTT_1X, HSDPA, HSUPA, HSPA, IDEN, EVDO_B, LTE, EHRPD, HSPAP, GSM;

	public static MobileNetworkType fromOrdinal(int ordinal) {
		MobileNetworkType[] all = values();
		return ordinal >= 0 && ordinal < all.length ? all[ordinal] : UNKNOWN;
	}
}
