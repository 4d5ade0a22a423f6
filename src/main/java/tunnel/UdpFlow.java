package tunnel;

import inet.HostAddress;
import net.elrara.ResolveCallback;
import packet.Datagram;
import tether.Connection;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * The NAT mapping of one UDP port of the computer: a real socket that sends the computer's
 * datagrams on and passes back whatever comes to it, until it has been idle for the timeout.
 * A UDP forward's mapping of one sender instead sends on the forward's socket, to the sender.
 */
final class UdpFlow extends Thread {
	private final TunnelEndpoint tunnel;
	final long key;
	private final HostAddress client;
	private final int clientPort;
	final DatagramSocket socket;
	/** A forward's sender, the destination of all the mapping's datagrams; null for a NAT mapping. */
	final HostAddress sender;
	final int senderPort;
	final Connection record;
	/** Guarded by the tunnel's monitor. */
	long lastUse;
	long timeout;

	UdpFlow(TunnelEndpoint tunnel, long key, HostAddress client, int clientPort, Connection record) throws IOException {
		this(tunnel, key, client, clientPort, record, new DatagramSocket(), null, 0);
	}

	UdpFlow(TunnelEndpoint tunnel, long key, HostAddress client, int clientPort, Connection record, DatagramSocket socket, HostAddress sender, int senderPort) {
		super("UDP " + clientPort);
		setDaemon(true);
		this.tunnel = tunnel;
		this.key = key;
		this.client = client;
		this.clientPort = clientPort;
		this.record = record;
		record.state = Connection.ESTABLISHED;
		this.socket = socket;
		this.sender = sender;
		this.senderPort = senderPort;
	}

	/** Sends the datagram to its destination, if the platform lets the tunnel reach it. */
	void send(final Datagram datagram) {
		final HostAddress destination = sender != null ? sender : (HostAddress) datagram.destination;
		final int port = sender != null ? senderPort : datagram.destinationPort;
		tunnel.addressResolver.resolveBytes(destination.bytes, 4, port, new ResolveCallback() {
			@Override
			public void onResolved(boolean success) {
				if (success) {
					try {
						socket.send(new DatagramPacket(datagram.data, datagram.offset, datagram.length, InetAddress.getByAddress(destination.bytes), port));
					} catch (IOException ex) {
					}
				}
			}
		});
	}

	@Override
	public void run() {
		byte[] buffer = tunnel.buffers.acquire();
		try {
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			while (true) {
				socket.receive(packet);
				byte[] from = packet.getAddress().getAddress();
				if (from.length == 4)
					tunnel.deliver(this, new Datagram(new HostAddress(from), packet.getPort(), client, clientPort, (byte) Ip.UDP, buffer, 0, packet.getLength(), true));
			}
		} catch (IOException ex) {
			// closed when the mapping expires or the tunnel ends
		} finally {
			tunnel.buffers.release(buffer);
		}
	}

	void close() {
		if (sender == null)
			socket.close();
	}
}
