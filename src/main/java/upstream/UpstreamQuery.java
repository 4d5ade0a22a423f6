/*
 * Sends one DNS query over UDP to a list of servers, one after another, moving on when no reply
 * comes in time. Once the channel is connected, askNext picks a server and asks for write
 * interest; onWritable sends the query and turns to reading. The timeout task, scheduled again for
 * each server, calls askNext once more. A reply from the server asked that carries the query's ID
 * goes to the callback and closes the channel; running out of servers closes it without a reply.
 */
package upstream;

import net.jalvovik.SelectableDatagram;
import resolver.ResponseCallback;
import tasks.Task;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.List;

/**
 * One query to the upstream DNS servers: a datagram channel on the scheduler's selector that asks
 * each server in turn, until one answers before its timeout.
 */
final class UpstreamQuery extends SelectableDatagram {
	private final NetworkUpstreamProvider provider;
	private final byte[] query;
	private final List<InetSocketAddress> servers;
	private final ResponseCallback callback;
	/**
	 * Index of the next server to try; server is the one last asked, the only sender whose replies
	 * are taken.
	 */
	private int next;
	private InetSocketAddress server;
	private final Task timeout = new Task() {
		@Override
		protected void onDeadline() {
			askNext();
		}

		@Override
		protected boolean onError(Exception cause) {
			return false;
		}
	};

	UpstreamQuery(NetworkUpstreamProvider provider, byte[] query, List<InetSocketAddress> servers, ResponseCallback callback) {
		this.provider = provider;
		this.query = query;
		this.servers = servers;
		this.callback = callback;
	}

	private void askNext() {
		if (next == servers.size()) {
			close();
			return;
		}
		server = servers.get(next++);
		setWriteInterest(true);
		provider.scheduler.schedule(timeout, NetworkUpstreamProvider.TIMEOUT);
	}

	@Override
	protected void onConnected(SocketAddress localAddress, SocketAddress remoteAddress) {
		askNext();
	}

	@Override
	protected void onWritable(DatagramChannel channel) {
		setWriteInterest(false);
		try {
			channel.send(ByteBuffer.wrap(query), server);
		} catch (IOException ex) {
			// the timeout moves on to the next server
		}
		setReadInterest(true);
	}

	@Override
	protected void onReadable(DatagramChannel channel) throws IOException {
		byte[] buffer = provider.buffers.acquire();
		try {
			ByteBuffer reply = ByteBuffer.wrap(buffer);
			for (SocketAddress from; (from = channel.receive(reply)) != null; reply.clear()) {
				// the answer carries the query's ID and comes from the server asked
				if (server.equals(from) && reply.position() >= 12 && buffer[0] == query[0] && buffer[1] == query[1]) {
					timeout.cancel();
					callback.onData(buffer, 0, reply.position());
					close();
					return;
				}
			}
		} finally {
			// The buffer goes back to the pool as soon as onData returns, so the callback must not
			// keep it.
			provider.buffers.release(buffer);
		}
	}

	@Override
	protected void onError(IOException ex) {
		close();
	}

	@Override
	protected void onUnresolvedAddress() {
		close();
	}

	@Override
	protected void onUnregistered() {
		// Cancelling here keeps a pending deadline from calling askNext on a query that is already
		// closed.
		timeout.cancel();
	}
}
