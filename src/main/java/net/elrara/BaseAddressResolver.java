/*
 * Funnels both entry points into the abstract resolve with mode 56, converting raw bytes first
 * through InetAddress.getByAddress.
 */
package net.elrara;

import java.net.InetAddress;
import java.net.UnknownHostException;

public abstract class BaseAddressResolver
implements AddressResolver {
	public void resolveAddress(InetAddress address, int port, ResolveCallback callback)
	{
		// redirige
		resolve(address, 56, port, callback);
	}
	@Override
	public void resolveBytes(byte[] address, int family, int port, ResolveCallback callback)
	{
		// redirige
		try
		{
			resolveAddress(InetAddress.getByAddress(address), port, callback);
		}
		catch (UnknownHostException ex)
		{
			// getByAddress rejects arrays that are not 4 or 16 bytes long, so that failure is
			// reported straight to the callback.
			callback.onResolved(false);
		}
	}
}
