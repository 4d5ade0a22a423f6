package tcp;

/**
 * Where a connection goes: a sockets.RemoteEndpoint reached through a real socket, or a local
 * net.jalrorex.StreamHandler that the tunnel drives itself.
 */
public class ConnectTarget {
	public final Object endpoint;
	/** True for a destination outside the phone. */
	public final boolean external;

	public ConnectTarget(Object endpoint, boolean external) {
		this.endpoint = endpoint;
		this.external = external;
	}
}
