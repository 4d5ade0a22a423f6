package client;

import addressing.AddressConfig;
import addressing.NetworkPrimitives;
import buffer.BufferPool;
import device.DeviceStatus;
import net.elrara.AddressResolver;
import store.StorageFactory;
import tasks.TaskScheduler;
import tcp.ConnectionResolver;
import tether.LinkStats;
import tether.Session;
import time.Clock;
import udp.DatagramFilter;

import net.jalrorex.StreamHandler;

/**
 * Stand-in for the client app's secure endpoint (also called securelink.SecureSession), which is
 * not in the checkout: the side of the link that speaks the client app's protocol after a
 * "P*#!#" dial. It has the constructor and members its callers use; its channel takes the link
 * and drops what arrives. The protocol's behaviour comes later.
 */
public abstract class ClientEndpoint extends Session {
	public final StreamHandler channel;
	private final LinkStats stats;

	protected ClientEndpoint(TaskScheduler threadPool, byte crypto, int status, int port, Integer resetLimit,
			Integer wd, Clock clock, AddressResolver resolver, ConnectionResolver connections, DatagramFilter datagrams,
			DeviceStatus options, int flags, String name, BufferPool buffers, StorageFactory storageFactory) {
		this.channel = new EndpointChannel();
		this.stats = new LinkStats();
	}

	public LinkStats getStats() {
		return stats;
	}

	protected abstract void onLoggedIn(String raw, String external);

	protected abstract void onClosed(int code);

	protected abstract AddressConfig createAddressConfig(NetworkPrimitives primitives);
}
