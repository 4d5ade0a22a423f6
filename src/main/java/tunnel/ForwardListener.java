package tunnel;

import tether.TrafficRules;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * The external port of an active TCP port forward: each connection to it goes through the tunnel
 * to the forward's port on the computer.
 */
final class ForwardListener extends Thread {
	private final TunnelEndpoint tunnel;
	private final TrafficRules.Forward forward;
	private final ServerSocket socket;

	ForwardListener(TunnelEndpoint tunnel, TrafficRules.Forward forward) throws IOException {
		super("Forward " + forward.fromPort);
		setDaemon(true);
		this.tunnel = tunnel;
		this.forward = forward;
		socket = new ServerSocket(forward.fromPort);
	}

	@Override
	public void run() {
		try {
			while (true)
				tunnel.accept(socket.accept(), forward.toPort);
		} catch (IOException ex) {
			// closed
		}
	}

	/** Closes the port; it is closed once the thread blocked in accept has left it. */
	void close() {
		try {
			socket.close();
			join();
		} catch (IOException ex) {
		} catch (InterruptedException ex) {
		}
	}
}
