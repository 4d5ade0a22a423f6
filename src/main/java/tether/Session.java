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

	/** The link's byte counts: receivedBytes from the computer, sentBytes to it. */
	public final LinkStats stats = new LinkStats();
	/** The payload of its connections: sentBytes to the Internet, receivedBytes from it. */
	public final LinkStats payload = new LinkStats();
	/** The connections open through this session, for the web UI's Monitor page. */
	public final Set<Connection> connections = new CopyOnWriteArraySet<Connection>();
	/** The computer's name and the dial-up user name, as the web UI shows them; null while unknown. */
	public volatile String clientName, userName;
	/** The link as the web UI names it: 0 unknown, 1 HTTP, 2 DUN, 3 SPP, 4 LAP, 5 custom, 6 serial, 7 TCP. */
	public volatile int linkType;
	/** The user's traffic filters and port forwards; null until the computer has logged in. */
	public volatile TrafficRules rules;
	/** When the session began, in ms since the epoch. */
	public final long started = System.currentTimeMillis();

	/** The Monitor page's drop (code 0), pause (1) and unpause (2) of the connection with the id. */
	public void command(int code, int connectionId) {
	}
}
