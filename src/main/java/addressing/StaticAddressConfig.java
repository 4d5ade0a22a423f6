/*
 * Supplies the IPCP addresses: the client and gateway addresses are built once from their int
 * forms in the constructor and returned unchanged. The DNS list is asked of the network primitives
 * on every call.
 */
package addressing;

import inet.HostAddress;

/**
 * Fixed client and gateway addresses, with the DNS servers of the network primitives.
 */
public class StaticAddressConfig implements AddressConfig {
	private final NetworkPrimitives primitives;
	private final HostAddress client;
	private final HostAddress gateway;

	public StaticAddressConfig(NetworkPrimitives primitives, int clientAddress, int gatewayAddress) {
		this.primitives = primitives;
		client = new HostAddress(clientAddress);
		gateway = new HostAddress(gatewayAddress);
	}

	@Override
	public HostAddress clientAddress() {
		return client;
	}

	@Override
	public HostAddress gatewayAddress() {
		return gateway;
	}

	/**
	 * Nothing is cached here, so each call returns whatever primitives.dnsServers() gives at that
	 * moment.
	 */
	@Override
	public HostAddress[] dnsServers() {
		return primitives.dnsServers();
	}
}
