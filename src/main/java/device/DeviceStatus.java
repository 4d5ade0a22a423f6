package device;

import capability.Features;
import inet.Ipv4Address;

/**
 * The phone's current condition as the battery, connectivity and telephony listeners report it.
 * Each group of fields has a version that its listener bumps after every update, so readers can
 * tell when the group changed.
 */
public class DeviceStatus {
	public volatile Ipv4Address localAddress;
	public volatile Features features;
	public volatile NetworkType networkType = NetworkType.UNKNOWN;
	public volatile LinkState networkState = LinkState.UNKNOWN;
	public volatile int networkRoaming;
	public volatile int networkVersion;

	public volatile PowerSource powerSource = PowerSource.UNKNOWN;
	public volatile float batteryLevel = Float.NaN;
	public volatile float batteryTemperature = Float.NaN;
	public volatile int batteryVersion;

	public volatile String operatorName;
	public volatile int operatorRoaming;
	public volatile int operatorVersion;

	public volatile int signalLevel;
	public volatile int signalStrength = Integer.MAX_VALUE;
	public volatile int signalVersion;

	public volatile MobileNetworkType dataNetworkType = MobileNetworkType.UNKNOWN;
	public volatile LinkState dataState = LinkState.UNKNOWN;
	public volatile int dataVersion;
}
