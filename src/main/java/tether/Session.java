package tether;

import inet.HostAddress;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A tethered computer's session, as the gateway's policy objects see it.
 */
public abstract class Session {
	/** The addresses that belong to the computer's side of this session. */
	public final Set<HostAddress> localAddresses = new CopyOnWriteArraySet<HostAddress>();
}
