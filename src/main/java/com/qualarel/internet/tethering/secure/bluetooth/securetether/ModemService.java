/*
 * Runs the Bluetooth profile service. On create it loads settings, enables profiles from a stored
 * bit mask and starts the local web server. Each accepted socket finds or creates a
 * ConnectionSession for its peer and link type, then bridges the socket into a serial modem
 * session or an IP tunnel. The tunnel's connection and datagram decisions go through
 * AddressResolver and RequestFilter. The static DNS cache, resolver, proxy and scheduler are
 * shared by every tunnel in the process. onCycle polls the session list about three times a second
 * to refresh notifications and report the connected count.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.app.Notification;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Environment;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.os.RemoteException;

import app.date.DateUtil;
import app.holder.ObjectHolder;
import app.keys.composite.CompositeNameTrie;
import app.protocol.ExternalDirectoryMessage;
import app.protocol.ReconnectReason;
import app.protocol.ReconnectableEventMessage;
import app.protocol.ServiceStartMessage;
import app.protocol.ServiceStopMessage;
import app.protocol.SocketConnectMessage;
import app.storage.Storage;
import app.web.WebAssets;
import bluetooth.service.BluetoothProfileService;
import buffer.BufferPool;
import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientSession;
import codec.IntegerReader;
import codec.IntegerWriter;
import core.EventSink;
import dns.DnsCache;
import dns.DnsPacket;
import dnsproxy.DnsProxy;
import dnsproxy.ForwardingDnsProxy;
import local.AssetSource;
import prefs.PreferenceStorage;
import network.reassembly.IpAddress;
import tasks.TaskScheduler;
import platform.Clocks;
import platform.DefaultServices;
import resolver.CachingResolver;
import resolver.DnsQuestion;
import resolver.Resolver;
import resolver.UpstreamProvider;
import client.ClientEndpoint;
import security.SessionState;
import store.StorageFactory;
import stream.SocketStream;
import support.NotificationChannelRef;
import support.Notifications;
import support.WakeLock;
import tether.HostInfo;
import updates.UpdateEventSink;
import upstream.NetworkUpstreamProvider;
import webui.WebServer;
import core.CancelToken;

import java.io.IOException;

public class ModemService extends BluetoothProfileService {

	private NotificationChannelRef notificationChannel;
	/**
	 * Acquired on each connection and released only in onDestroy.
	 */
	final WakeLock powerLock;

	final static int PREFIX_LENGTH = "P*#!#".length();
	final static HostInfo deviceInfo = new HostInfo(android.os.Build.MODEL, Clocks.system);
	/**
	 * Static initializers run in declaration order, so deviceInfo must stay above this line
	 * because createNioTransport reads deviceInfo.options. The result is null if construction or
	 * start throws.
	 */
	final static TaskScheduler nioTransport = createNioTransport();

	private final static DnsCache hostTable = createHostTable();
	private final static BufferPool bufferPool = new BufferPool();
	private final static UpstreamProvider upstreamProvider = new NetworkUpstreamProvider(nioTransport, Clocks.system, bufferPool);
	/**
	 * Queries that miss the static host table, which is filled by createHostTable, go to the
	 * network upstream provider.
	 */
	private final static Resolver dnsResolver = new CachingResolver(hostTable, upstreamProvider,
			DnsPacket.DEFAULT);

	private final static DnsProxy dnsProxy = new ForwardingDnsProxy(nioTransport, dnsResolver);
	
	private final StorageFactory userStorage;

	/**
	 * Head of the session list; onConnected prepends to it and onCycle walks it.
	 */
	private ConnectionSession sessions=null;
	/**
	 * Starting at Long.MIN_VALUE clamps the first sleep to 1 ms, after which the next tick is set
	 * to now plus 100 ms.
	 */
	private long nextTickTime = Long.MIN_VALUE;
	/**
	 * Starting at -1 makes the first tick always report the count.
	 */
	private int lastConnectedCount = -1;
	private boolean running = false;
	/**
	 * Mirrors the last saved mask so that onStateChanged writes only when it changes.
	 */
	private int profileMask = -1;

	WebServer webServer;
	EventSink messageBus;

	private Storage settings;
	/**
	 * Session notification ids count up from 2; being static, they stay distinct across service
	 * instances in one process.
	 */
	private static int nextSessionId = 2;

	public ModemService() {
		super(BluetoothProfile.class, "BT", 1, 12345);
		setServerEnabled(true);
		userStorage = new SessionFactory(this);
		powerLock = new WakeLock(this,
				PowerManager.PARTIAL_WAKE_LOCK, "SecureTether");
		notificationChannel = null;
		addAllStates();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		powerLock.release();
	}

	public static void start(Context context) {
		startService(context, ModemService.class);
	}

	public static void stop(Context context) {
		stopService(context, ModemService.class);
	}

	private static TaskScheduler createNioTransport() {
		TaskScheduler result;

		try {
			result = new TaskScheduler(Clocks.system, "NIO", 0,
					0, true, deviceInfo.options);

			result.start();
		} catch (Throwable ex) {
			result = null;
		}

		return (result);
	}

	private WebServer createWebServer(HostInfo deviceInfo, BufferPool bufferPool,
			int localAddr) {
		WebServer result;

		try {
			PairingCallback pairingCallback = new PairingCallback(this);
			SessionState secrets;

			// The secret is read back if stored, otherwise generated and saved, so the web server
			// keeps the same secret across restarts.
			if (settings.contains("secret"))
				secrets = (SessionState) settings.readOrDefault("secret",
						new SessionState());
			else
				secrets = null;

			// Also regenerates when the stored entry reads back as null.
			if (secrets == null) {
				secrets = SessionState.generate();
				settings.write("secret", secrets);
			}

			result = new WebServer(nioTransport, deviceInfo,
					Clocks.system, bufferPool, localAddr, secrets,
					pairingCallback, new CompositeNameTrie(
							WebAssets.instance, new AssetSource(
									this)));

			// A listen failure is only logged, and the server is still returned.
			try {
				result.listen(9753);
			} catch (Throwable ex2) {
				ex2.printStackTrace();
			}
		} catch (IOException ex) {
			ex.printStackTrace();
			result = null;
		}

		return (result);
	}

	private static DnsCache createHostTable() {
		DnsCache result = new DnsCache();
		String[] names;

		// Names answered locally with the gateway address 192.168.234.1
		names = new String[] { "webui.bluemodem.example",
				"ui.bluemodem.example", "gui.bluemodem.example",
				"webgui.bluemodem.example", "web.bluemodem.example",
				"router.ip" };

		for (String name : names) {
			DnsQuestion[] questions;

			// Type 1 class 1 is an IPv4 address question in the Internet class.
			questions = new DnsQuestion[] { new DnsQuestion(name, 1,
					1) };

			byte[] answer = DnsPacket.buildAnswer(258, 0, true, true,
					questions[0], 0, new IpAddress(
							0xC0A8EA01).bytes);
			// Integer.MAX_VALUE milliseconds is about 24.8 days, so these entries outlive a
			// typical run.
			long expires = System.currentTimeMillis()
					+ Integer.MAX_VALUE;

			// Each name is stored under both values of the boolean flag, so lookups find it either
			// way.
			result.put(0, true, questions, answer, 0, answer.length,
					expires);

			result.put(0, false, questions, answer, 0, answer.length,
					expires);
		}

		return (result);
	}

	@Override
	public void onCreate() {
		Integer profiles;

		super.onCreate();

		settings = new PreferenceStorage(this, "cfg_svc");
		messageBus = new UpdateEventSink(this, "com.secure-tether.updates.bt");

		if (notificationChannel == null) {
			notificationChannel = Notifications.createChannel(this,
					"ch_status", "Service Status");
		}

		try {
			messageBus.post(new ExternalDirectoryMessage(
					Environment.getExternalStorageDirectory().getPath()));
		} catch (Throwable ex) {
		}
		
		// Bit mask of enabled profiles: 1 SPP, 2 CPP, 4 DUN, 8 LAP
		if (settings.contains("profiles")) {
			profiles = (Integer) settings.read("profiles",
					new IntegerReader());
		} else {
			// The default of 3 enables SPP and CPP; a stored 5, for example, enables SPP and DUN.
			profiles = 3;
		}

		// Also covers a stored value that cannot be read back.
		if (profiles==null)
			profiles = 3;

		setStateFlag(BluetoothProfile.SPP,
				(profiles & 1) != 0);
		setStateFlag(BluetoothProfile.CPP,
				(profiles & 2) != 0);
		setStateFlag(BluetoothProfile.DUN,
				(profiles & 4) != 0);
		setStateFlag(BluetoothProfile.LAP,
				(profiles & 8) != 0);
		profileMask = profiles;
		// Must come after settings is assigned, because createWebServer reads and writes the
		// secret there.
		webServer = createWebServer(deviceInfo, bufferPool, 0xC0A8EA64);
	}

	@Override
	protected Notification buildNotification() {
		return (Notifications.build(this, notificationChannel,
				R.drawable.listening, "SecureTether ready",
				"Waiting for Bluetooth connection...", Main.class));
	}

	@Override
	protected void onStart() {
		// When the date check holds, the service shows the dialog, shuts down, and disables
		// ServiceListener so that turning the adapter on no longer restarts it.
		if (DateUtil.isOnOrAfter(9, 2029)) {
			ExpiredDialog.show(this);

			shutdown();
			ServiceListener.setEnabled(this, false);
		}

		ReceiverRegistrar.registerReceivers(this, deviceInfo);
	}

	/**
	 * Rebuilds the mask with the same bit layout that onCreate reads, and saves it only when it
	 * differs.
	 */
	protected void onStateChanged(Enum profile, boolean state) {
		int profiles = 0;

		if (getStateFlag(BluetoothProfile.SPP))
			profiles += 1;
		if (getStateFlag(BluetoothProfile.CPP))
			profiles += 2;
		if (getStateFlag(BluetoothProfile.DUN))
			profiles += 4;
		if (getStateFlag(BluetoothProfile.LAP))
			profiles += 8;

		if (profiles!=profileMask) {
			settings.write("profiles", IntegerWriter.instance, Integer
					.valueOf(profiles), true);
			profileMask = profiles;
		}
	}

	@Override
	protected void onCycle(CancelToken token) {
		int i;
		
		// Runs up to ten ticks per call. A cancelled token makes the remaining iterations skip
		// their work, and any throwable, including an interrupted sleep, ends the call.
		for (i=0; i < 10; ++i) {
			try {
				if (token.isCancelled())
					continue;

				// Sleeps until the planned tick, clamped to 1 to 333 ms. The next tick is 333 ms
				// later but at least 100 ms ahead. For example, with next at 1000 and now at 1100,
				// it sleeps 1 ms and then sets next to max(1333, 1201), which is 1333.
				Thread.sleep(Math.max(Math.min(nextTickTime - System
						.currentTimeMillis(), 333L), 1L));
				nextTickTime = Math.max(nextTickTime + 333L, System
						.currentTimeMillis()
						+ 100L);

				ConnectionSession session;
				int connectedCount;

				session = sessions;
				connectedCount = 0;

				while (session != null) {
					if (session.stats != null) {
						// Even ticks pass true. A false result means the drop deadline expired and
						// the session was released; its stats is then null, so later ticks skip
						// it.
						if (session.refreshStatus((i&1)==0))
							++connectedCount;
						else
							messageBus.post(new ReconnectableEventMessage(
											ReconnectReason.EXPIRING));
					}
					
					session = session.next;
				}

				// The connected count is broadcast only when it changes.
				if (connectedCount != lastConnectedCount) {
					lastConnectedCount = connectedCount;
					sendMasks(1,
							lastConnectedCount, 1);
				}
			} catch (Throwable ex) {
				break;
			}
		}
	}

	@Override
	protected void onConnected(BluetoothSocket socket,
			Enum state) throws IOException {
		BluetoothProfile profile = (BluetoothProfile) state;
		ConnectionSession session;
		String addr;

		messageBus.post(new SocketConnectMessage(profile));
		powerLock.acquire();

		// Peers without an address all share the "unknown" key, so they reuse one session per link
		// type.
		addr = socket.getRemoteDevice().getAddress();

		if (addr == null)
			addr = "unknown";

		session = sessions;

		// Reuses a session matching both link type and address, which keeps its notification,
		// state and drop deadline across a reconnect.
		while (session != null) {
			if ((session.profileId == profile.getLinkType())
					&& (session.address.equals(addr)))
				break;

			session = session.next;
		}

		if (session == null) {
			// A new session gets the next notification id and an icon slot, and becomes the new
			// list head.
			sessions = new ConnectionSession(sessions, profile
					.getLinkType(), addr, socket.getRemoteDevice()
					.getName(), this, Main.class, nextSessionId++,
					NotificationIdPool.acquireIcon(),
					System.currentTimeMillis());
			session = sessions;
		}

		session.attachSocket(socket);

		if (profile.usesModem())
			startSerialBridge(socket, session);
		else
			startNetworkBridge(socket, session);
	}

	private final void startSerialBridge(BluetoothSocket socket,
			ConnectionSession session) throws IOException {
		ClientSession handler;
		SocketStream wrapper;

		handler = new ClientSession(this, nioTransport,
				Clocks.system, "Lumenworks",
				"SecureTether", "v0.9",
				1024, true, session);

		wrapper = new SocketStream(socket, "BT in", 8192,
				"BT out", 4096, 512);
		wrapper.setHandler(handler);

		nioTransport.add(wrapper);
	}

	private final void startNetworkBridge(BluetoothSocket socket,
			ConnectionSession session) throws IOException {
		TunnelSession handler;
		DisconnectListener disconnectListener;
		SocketStream wrapper;

		handler = createTunnelSession(nioTransport, webServer,
				deviceInfo, session);

		wrapper = new SocketStream(socket, "BT in", 8192,
				"BT out", 4096, 512);

		// stats and the ONLINE state are set before the scheduler gets the stream, so the first
		// tick and the first disconnect already see them.
		disconnectListener = new DisconnectListener(this, handler, session);

		wrapper.setHandler(disconnectListener);
		session.attach(handler, handler.getStats());
		session.state = ConnectionState.ONLINE;

		nioTransport.add(wrapper);
	}

	/**
	 * Each tunnel gets its own holder seeded with the message bus. Its resolver and filter share
	 * that holder, so the transport-working event fires once per tunnel. Their router fields are
	 * set after construction because the session itself takes them as arguments.
	 */
	TunnelSession createTunnelSession(TaskScheduler scheduler,
			WebServer webServer, HostInfo deviceInfo,
			ConnectionSession session) {
		TunnelSession result;

		ObjectHolder<EventSink> dnsRpt = new ObjectHolder<EventSink>(
				messageBus);
		AddressResolver addrResolver = new AddressResolver(webServer,
				0xC0A8EA01, dnsProxy, dnsRpt);
		RequestFilter reqFilter = new RequestFilter(0xC0A8EA01,
				dnsResolver, dnsRpt);

		result = new TunnelSession(this, scheduler, "123",
				0xC0A8EA64, 0xC0A8EA01, 0xC0A8EA01, null,
				Clocks.system, DefaultServices.instance, addrResolver,
				reqFilter, deviceInfo, session.profileId,
				session.deviceName, bufferPool, userStorage);
		addrResolver.router = result;
		reqFilter.router = result;

		return (result);
	}

	/**
	 * Same wiring as createTunnelSession, but builds a ProtocolSession that also receives the
	 * ConnectionSession.
	 */
	final ClientEndpoint createSecureSession(
			TaskScheduler scheduler, WebServer webServer,
			HostInfo deviceInfo, ConnectionSession session) {
		ProtocolSession result;

		ObjectHolder<EventSink> dnsRpt = new ObjectHolder<EventSink>(
				messageBus);
		AddressResolver addrResolver = new AddressResolver(webServer,
				0xC0A8EA01, dnsProxy, dnsRpt);
		RequestFilter reqFilter = new RequestFilter(0xC0A8EA01,
				dnsResolver, dnsRpt);

		result = new ProtocolSession(this, scheduler, (byte) -1,
				0xC0A8EA64, 0xC0A8EA01, 0xC0A8EA01, null,
				Clocks.system, DefaultServices.instance, addrResolver,
				reqFilter, deviceInfo, session.profileId,
				session.deviceName, bufferPool, userStorage, session);
		addrResolver.router = result;
		reqFilter.router = result;

		return (result);
	}

	@Override
	protected void onEnabled() {
		running = true;
		// Broadcasts what 1 with the last connected count and the running flag; reportStatus
		// replies with the same three values.
		sendMasks(1, lastConnectedCount,
				running ? 1 : 0);
		messageBus.post(new ServiceStartMessage());
	}

	@Override
	protected void onDisabled() {
		running = false;
		sendMasks(1, lastConnectedCount,
				running ? 1 : 0);
		
		messageBus.post(new ServiceStopMessage());
	}

	@Override
	protected void reportStatus(Messenger replyTo) throws RemoteException {
		replyTo.send(Message.obtain(null, 1,
				lastConnectedCount, running ? 1 : 0));
	}
}
