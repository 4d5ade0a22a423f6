package tunnel;

import tether.TrafficRules;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.ServerSocket;

/**
 * The external port of an active TCP or UDP port forward: each connection or datagram to it goes
 * through the tunnel to the forward's port on the computer.
 */
final class ForwardListener extends Thread {
	private final TunnelEndpoint tunnel;
	private final TrafficRules.Forward forward;
	private final ServerSocket socket;
	/** The port of a UDP forward, instead of socket. */
	private final DatagramSocket datagrams;

	ForwardListener(TunnelEndpoint tunnel, TrafficRules.Forward forward, boolean udp) throws IOException {
		super("Forward " + forward.fromPort + (udp ? " UDP" : ""));
		setDaemon(true);
		this.tunnel = tunnel;
		this.forward = forward;
		socket = udp ? null : new ServerSocket(forward.fromPort);
		datagrams = udp ? new DatagramSocket(forward.fromPort) : null;
	}

	@Override
	public void run() {
		try {
			DatagramPacket packet = new DatagramPacket(new byte[65535], 65535);
			while (datagrams != null) {
				datagrams.receive(packet);
				tunnel.accept(datagrams, packet, forward.toPort);
			}
			while (true)
				tunnel.accept(socket.accept(), forward.toPort);
		} catch (IOException ex) {
			// closed
		}
	}

	/** Closes the port; it is closed once the thread blocked in accept has left it. */
	void close() {
		try {
			if (socket != null)
				socket.close();
			else
				datagrams.close();
			join();
		} catch (IOException ex) {
		} catch (InterruptedException ex) {
		}
	}
}
