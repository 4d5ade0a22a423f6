package packet;

/**
 * Takes datagrams to send on, such as the answers a DatagramFilter sends back into the tunnel.
 */
public interface DatagramSink {
	void send(Datagram datagram);
}
