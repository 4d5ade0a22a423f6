package lookup;

import java.net.InetAddress;

/**
 * Told the device's local address once it is found (null when there is none).
 */
public interface AddressCallback {
	void onAddress(InetAddress address);
}
