package upstream;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Build;

import buffer.BufferPool;
import resolver.ResponseCallback;
import resolver.UpstreamProvider;
import tasks.TaskScheduler;
import time.Clock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Asks the phone's DNS servers (those of its active network, from ConnectivityManager) over UDP,
 * one after the other until one answers. The system property securetether.dns ("host:port")
 * names a server to ask instead, for runs and tests on this machine.
 */
public class NetworkUpstreamProvider implements UpstreamProvider {
	public static final String SERVER_PROPERTY = "securetether.dns";
	private static final int TIMEOUT = 3000;

	private final TaskScheduler scheduler;
	private final Clock clock;
	private final BufferPool buffers;
	private final ExecutorService workers = Executors.newCachedThreadPool(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable task) {
			Thread result = new Thread(task, "DNS upstream");
			result.setDaemon(true);
			return result;
		}
	});

	public NetworkUpstreamProvider(TaskScheduler scheduler, Clock clock, BufferPool buffers) {
		this.scheduler = scheduler;
		this.clock = clock;
		this.buffers = buffers;
	}

	@Override
	public void resolve(byte[] query, int offset, int length, boolean stream, final ResponseCallback callback) {
		final byte[] packet = Arrays.copyOfRange(query, offset, offset + length);
		workers.execute(new Runnable() {
			@Override
			public void run() {
				ask(packet, callback);
			}
		});
	}

	private void ask(byte[] query, ResponseCallback callback) {
		byte[] buffer = buffers.acquire();
		try (DatagramSocket socket = new DatagramSocket()) {
			for (InetSocketAddress server : servers()) {
				socket.send(new DatagramPacket(query, query.length, server));
				long deadline = clock.now() + TIMEOUT;
				DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
				try {
					while (true) {
						socket.setSoTimeout((int) Math.max(1, deadline - clock.now()));
						socket.receive(reply);
						// the answer carries the query's ID and comes from the server asked
						if (reply.getLength() >= 12 && buffer[0] == query[0] && buffer[1] == query[1] && server.equals(reply.getSocketAddress())) {
							callback.onData(buffer, 0, reply.getLength());
							return;
						}
					}
				} catch (SocketTimeoutException ex) {
				}
			}
		} catch (IOException ex) {
		} finally {
			buffers.release(buffer);
		}
	}

	private static List<InetSocketAddress> servers() {
		List<InetSocketAddress> result = new ArrayList<InetSocketAddress>();
		String setting = System.getProperty(SERVER_PROPERTY);
		if (setting != null) {
			int colon = setting.lastIndexOf(':');
			result.add(new InetSocketAddress(colon < 0 ? setting : setting.substring(0, colon), colon < 0 ? 53 : Integer.parseInt(setting.substring(colon + 1))));
			return result;
		}
		try {
			// the service has no Context at hand where this is built, so take the application's
			Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			Network active = Build.VERSION.SDK_INT >= 23 ? manager.getActiveNetwork() : null;
			for (Network network : active != null ? new Network[] { active } : manager.getAllNetworks()) {
				LinkProperties properties = manager.getLinkProperties(network);
				if (properties != null)
					for (InetAddress server : properties.getDnsServers())
						result.add(new InetSocketAddress(server, 53));
			}
		} catch (Throwable ex) {
		}
		return result;
	}
}
