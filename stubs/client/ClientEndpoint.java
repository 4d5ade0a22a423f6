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
 * not in the checkout: the side of the link that speaks to the client app after a "P*#!#" dial.
 * The real protocol is unknown; this one speaks plain lines (README, "Stand-ins and placeholders"):
 * "LOGIN raw TAB external" calls onLoggedIn, the bytes after it are counted into the link's stats,
 * and "CLOSE code" calls onClosed with the code and ends the link. The end of the link calls
 * onClosed with NO_CODE. It writes nothing back.
 */
public abstract class ClientEndpoint extends Session {
	/**
	 * The code of a close without a valid close record: the link ended for good, or the record's
	 * code is not a number. The client app's codes are 1 to 5 (ProtocolSession) and none means a
	 * dropped link; a link that drops while kept waits as DROPPED without a close, so one that ends
	 * without the client's close record counts as a client error (any other code).
	 */
	static final int NO_CODE = -1;

	public final StreamHandler channel;

	protected ClientEndpoint(TaskScheduler threadPool, byte crypto, int status, int port, Integer resetLimit,
			Integer wd, Clock clock, AddressResolver resolver, ConnectionResolver connections, DatagramFilter datagrams,
			DeviceStatus options, int flags, String name, BufferPool buffers, StorageFactory storageFactory) {
		this.channel = new EndpointChannel(this);
	}

	public LinkStats getStats() {
		return stats;
	}

	protected abstract void onLoggedIn(String raw, String external);

	protected abstract void onClosed(int code);

	protected abstract AddressConfig createAddressConfig(NetworkPrimitives primitives);
}
