package addressing;

import inet.HostAddress;

/**
 * What an endpoint knows of the network it hands out addresses on.
 */
public interface NetworkPrimitives {
	/** @return the DNS servers the computer is told, the primary first */
	HostAddress[] dnsServers();
}
