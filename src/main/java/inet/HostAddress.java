package inet;

import endpoints.Endpoint;
import network.reassembly.IpAddress;

/**
 * An IPv4 address as the tunnel sees it: the numeric value and its four bytes in network order.
 */
public class HostAddress extends IpAddress implements Endpoint {
	public HostAddress(int value) {
		super(value);
	}

	public HostAddress(byte[] bytes) {
		super(((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff));
	}

	/** The hash code is the whole address, so it tells addresses apart by itself. */
	@Override
	public boolean isSymmetric() {
		return true;
	}
}
