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

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks the phone's DNS servers (those of its active network, from ConnectivityManager) over UDP on
 * the scheduler's selector, one after the other until one answers. The system property
 * securetether.dns ("host:port") names a server to ask instead, for runs and tests on this machine.
 */
public class NetworkUpstreamProvider implements UpstreamProvider {
	public static final String SERVER_PROPERTY = "securetether.dns";
	static final int TIMEOUT = 3000;

	final TaskScheduler scheduler;
	private final Clock clock;
	final BufferPool buffers;

	public NetworkUpstreamProvider(TaskScheduler scheduler, Clock clock, BufferPool buffers) {
		this.scheduler = scheduler;
		this.clock = clock;
		this.buffers = buffers;
	}

	@Override
	public void resolve(byte[] query, int offset, int length, boolean stream, ResponseCallback callback) {
		scheduler.add(new UpstreamQuery(this, Arrays.copyOfRange(query, offset, offset + length), servers(), callback));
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
			Network active = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? manager.getActiveNetwork() : null;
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
