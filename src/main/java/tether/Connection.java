package tether;

import inet.HostAddress;

/**
 * One TCP connection or UDP flow of a session, as the web UI's Monitor page lists it.
 */
public class Connection {
	/** The states the Monitor page names. */
	public static final int BLOCKED = 0, CONNECTING = 1, FAILED = 2, ESTABLISHED = 3, CLOSING = 4, CLOSED = 5,
			ABORTED = 6, PAUSED = 7;

	public final int id;
	public final boolean udp;
	/** True for a connection that came in from the Internet, through a port forward. */
	public final boolean incoming;
	public final HostAddress source;
	public final int sourcePort;
	public final HostAddress destination;
	public final int destinationPort;
	/** The destination's host name, when the computer looked it up through the phone. */
	public volatile String hostName;
	public volatile int state = CONNECTING;
	/** sentBytes: payload towards the Internet; receivedBytes: payload from it. */
	public final LinkStats stats = new LinkStats();

	public Connection(int id, boolean udp, boolean incoming, HostAddress source, int sourcePort,
			HostAddress destination, int destinationPort) {
		this.id = id;
		this.udp = udp;
		this.incoming = incoming;
		this.source = source;
		this.sourcePort = sourcePort;
		this.destination = destination;
		this.destinationPort = destinationPort;
	}
}
