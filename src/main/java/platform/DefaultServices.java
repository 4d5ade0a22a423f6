package platform;

import net.elrara.BaseAddressResolver;
import net.elrara.ResolveCallback;

import java.net.InetAddress;

/**
 * The platform's answer to whether the tunnel may reach an address: any single host, but not the
 * wildcard or multicast addresses, nor port 0.
 */
public class DefaultServices extends BaseAddressResolver {
	public static final DefaultServices instance = new DefaultServices();

	@Override
	public void resolve(InetAddress address, int mode, int port, ResolveCallback callback) {
		callback.onResolved(!address.isAnyLocalAddress() && !address.isMulticastAddress() && port > 0);
	}
}
