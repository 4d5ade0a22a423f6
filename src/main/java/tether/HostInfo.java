package tether;

import device.DeviceStatus;
import time.Clock;

/**
 * This phone as the service presents it: its model name, its clock, and
 * the device status that the receivers keep current.
 */
public class HostInfo extends DeviceStatus {
	public final String model;
	public final Clock clock;
	/** Option flags handed to the NIO scheduler; none are set. */
	public final int options = 0;

	public HostInfo(String model, Clock clock) {
		this.model = model;
		this.clock = clock;
	}
}
