package sockets;

import java.net.InetAddress;

/**
 * An address and port that the tunnel reaches with a real socket.
 */
public class RemoteEndpoint {
	public final InetAddress address;
	public final int port;

	public RemoteEndpoint(InetAddress address, int port) {
		this.address = address;
		this.port = port;
	}
}
