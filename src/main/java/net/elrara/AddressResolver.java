/*
 * Declares resolving an InetAddress or raw address bytes with a port, reporting the outcome to
 * ResolveCallback.
 */
package net.elrara;

import java.net.InetAddress;

// resolver
public interface AddressResolver {
	// résoud une adresse IP
	void resolve(InetAddress address, int mode, int port, ResolveCallback callback);

	void resolveBytes(byte[] address, int family, int port, ResolveCallback callback);
}
