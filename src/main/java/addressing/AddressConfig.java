package addressing;

import inet.HostAddress;

/**
 * The addresses a tunnel negotiates with the computer (IPCP).
 */
public interface AddressConfig {
	/** @return the computer's address */
	HostAddress clientAddress();

	/** @return the phone's address on the link, the computer's gateway */
	HostAddress gatewayAddress();

	/** @return the DNS servers, the primary first */
	HostAddress[] dnsServers();
}
