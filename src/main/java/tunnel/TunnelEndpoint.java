/*
 * Runs the phone's side of a PPP dial-up link and a NAT behind it for the computer's IPv4 traffic.
 * Bytes read from the link are decoded into frames and dispatched by protocol: LCP, PAP, CHAP and
 * IPCP are handled under this object's monitor, while IP packets go to per-flow TCP connections in
 * the tcp map or UDP mappings in the flows map once IPCP is open. Control packets, UDP datagrams
 * and resets are queued on a FrameQueue, and each TCP connection is a source of the same
 * FairScheduler; setWriteChannel pulls frames from it and encodes them into the output buffer. The
 * tunnel thread turns queued work into the link's write interest, retries negotiations on a 200 ms
 * tick and expires idle mappings. attach must run first, since it creates that thread and sends
 * the first LCP request; IPCP only starts after LCP opens and authentication, if any, succeeds.
 */
package tunnel;

import addressing.AddressConfig;
import addressing.NetworkPrimitives;
import addressing.StaticAddressConfig;
import app.storage.Storage;
import buffer.BufferPool;
import device.DeviceStatus;
import dns.DnsPacket;
import dnsproxy.DnsStream;
import inet.HostAddress;
import net.elrara.AddressResolver;
import net.jalrorex.CloseReason;
import net.jalrorex.StreamHandler;
import net.jalrorex.StreamListener;
import net.quasania.DataSource;
import net.quasania.FairScheduler;
import net.quasania.Sender;
import network.reassembly.BufferSlice;
import network.reassembly.FlowKey;
import network.reassembly.ReassemblyBuffer;
import packet.Datagram;
import packet.DatagramSink;
import resolver.DnsQuestion;
import sockets.RemoteEndpoint;
import store.StorageFactory;
import tasks.TaskScheduler;
import tcp.ConnectTarget;
import tcp.ConnectionResolver;
import tether.Connection;
import tether.LinkStats;
import tether.Session;
import tether.TrafficRules;
import time.Clock;
import udp.DatagramFilter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The phone's end of a computer's dial-up link: a PPP server (RFC 1661 LCP, RFC 1334 PAP,
 * RFC 1994 CHAP, RFC 1332 IPCP with the RFC 1877 DNS options) in HDLC-like framing, and behind it
 * a NAT for the computer's IPv4 TCP and UDP. Each TCP connection goes where the
 * ConnectionResolver says, each UDP datagram is dealt with as the DatagramFilter says. The link
 * drives this as its StreamHandler; the tunnel's own thread runs timers, local streams and the
 * link's write interest, and sockets have threads of their own.
 */
public abstract class TunnelEndpoint extends Session implements StreamHandler, NetworkPrimitives {
	/**
	 * PPP protocol numbers as they appear in the two-byte protocol field, compared against the
	 * value receiveFrame assembles.
	 */
	private static final int LCP = 0xc021, PAP = 0xc023, CHAP = 0xc223, IPCP = 0x8021;
	/**
	 * Packet codes shared by LCP and IPCP; the codes above CODE_REJECT only mean something to LCP.
	 */
	private static final int CONFIGURE_REQUEST = 1, CONFIGURE_ACK = 2, CONFIGURE_NAK = 3, CONFIGURE_REJECT = 4;
	private static final int TERMINATE_REQUEST = 5, TERMINATE_ACK = 6, CODE_REJECT = 7, PROTOCOL_REJECT = 8;
	private static final int ECHO_REQUEST = 9, ECHO_REPLY = 10;
	/**
	 * RESTART is the milliseconds between repeats of an unanswered Configure-Request or CHAP
	 * challenge, MAX_CONFIGURE caps the tries, and TICK is the period of tick(); with these values
	 * LCP gives up after ten requests about 30 s apart in all.
	 */
	private static final int RESTART = 3000, MAX_CONFIGURE = 10, TICK = 200;
	/** How long a UDP forward's mapping of a sender lasts unused: as a NAT mapping (RequestFilter's 120 s). */
	private static final long FORWARD_TIMEOUT = 120000;
	/** How long an ended TCP connection stays listed, for the Monitor page to show how it ended. */
	private static final long ENDED_SHOWN = 2000;

	private final TaskScheduler scheduler;
	private final String name;
	private final int clientAddress;
	private final int gatewayAddress;
	/**
	 * Fixed at construction with zero, one or two entries; IPCP hands out the first two through
	 * addresses.dnsServers().
	 */
	private final HostAddress[] dns;
	final Clock clock;
	final AddressResolver addressResolver;
	private final ConnectionResolver connectionResolver;
	private final DatagramFilter datagramFilter;
	private final DeviceStatus device;
	private final int flags;
	private final String deviceName;
	final BufferPool buffers;
	private final StorageFactory storageFactory;
	/**
	 * Supplies the LCP magic number, the CHAP challenge bytes and each TCP connection's initial
	 * sequence number.
	 */
	private final Random random = new SecureRandom();

	/** The settings of the user the computer logged in as (Session.userName). */
	Storage settings;

	// the link
	private StreamListener listener;
	/**
	 * Created in attach; supplies the client and gateway addresses that IPCP negotiates, packets
	 * are checked against, and forwards use.
	 */
	private AddressConfig addresses;
	/**
	 * Collects link bytes until a whole frame is decoded; setReadChannel resets it after handing
	 * each frame on.
	 */
	private final Hdlc decoder = new Hdlc();
	/**
	 * Each read is decoded in full and the buffer cleared before the next read, so no bytes carry
	 * over between reads.
	 */
	private final ByteBuffer input = ByteBuffer.allocate(8192);
	/**
	 * Starts with limit 0 so it reports nothing to write; setWriteChannel encodes the next frame
	 * only once everything it held has been written.
	 */
	private final ByteBuffer output = ByteBuffer.allocate(2 * Hdlc.MAX_FRAME + 8).limit(0);
	/**
	 * Two bytes of PPP protocol plus up to 1500 bytes of packet; fair fills it, capped at 2 +
	 * peerMru.
	 */
	private final byte[] frame = new byte[2 + 1500];
	/**
	 * Opened on fair with weight 4 in the constructor, against weight 1 for each TCP connection.
	 */
	private final FrameQueue control = new FrameQueue();
	/**
	 * fair calls this with each chosen source; every source is a DataSource that copies its next
	 * frame into the buffer.
	 */
	private final FairScheduler fair = new FairScheduler(new Sender() {
		@Override
		public int send(Object source, byte[] data, int offset, int length) {
			return ((DataSource) source).read(data, offset, length);
		}
	});
	/**
	 * Single daemon thread from attach: runs tick, signalOutput's tasks, applyForwards after IPCP
	 * opens, and the delayed removal of ended connections' records.
	 */
	private ScheduledExecutorService executor;
	/**
	 * Keeps at most one signalOutput task waiting; the task clears it first, so a signal arriving
	 * while it runs queues another.
	 */
	private final AtomicBoolean interestQueued = new AtomicBoolean();
	/**
	 * The value last given to listener.onWriteEnabled, so it is only called on a change; changed
	 * only on the tunnel thread.
	 */
	private boolean writeInterest;
	/**
	 * closing asks for the link to close once output is drained; closeRequested makes
	 * listener.close happen once. closed, set by shutdown, is volatile because applyForwards reads
	 * it without the monitor.
	 */
	private boolean closing, closeRequested;
	private volatile boolean closed;

	// PPP
	private int nextId;
	/**
	 * Chosen in attach; sent in LCP requests while askMagic holds, and put into echo replies.
	 */
	private int magic;
	/**
	 * Cleared when the computer naks or rejects the option, so later requests leave it out.
	 */
	private boolean askAccm = true, askMagic = true;
	/**
	 * Starts at CHAP and drops to PAP, then to 0 meaning no authentication, as receiveLcp handles
	 * naks and rejects of option 3.
	 */
	private int authProtocol = CHAP;
	/**
	 * lcpId is the id of the outstanding Configure-Request; only an ack with that id counts.
	 * lcpTries counts requests against MAX_CONFIGURE.
	 */
	private int lcpId, lcpTries;
	private long lcpDeadline;
	/**
	 * LCP opens once both our ack of the computer's request and its ack of ours have happened, in
	 * either order.
	 */
	private boolean lcpAckSent, lcpAckReceived, lcpOpen;
	/**
	 * -1 has all 32 bits set. peerAccm is taken from the computer's request but only becomes
	 * sendAccm when LCP opens; peerMru caps outgoing frames, fragments and the TCP MSS.
	 */
	private int peerAccm = -1, sendAccm = -1, peerMru = 1500;
	private int chapId, authTries;
	private long authDeadline;
	private boolean authDone;
	/**
	 * askAddress decides whether IPCP requests carry option 3 with the gateway address; a reject
	 * clears it for good.
	 */
	private boolean askAddress = true, ipcpStarted;
	private int ipcpId, ipcpTries;
	private long ipcpDeadline;
	private boolean ipcpAckSent, ipcpAckReceived;
	/**
	 * Volatile because receiveFrame reads it without the monitor before passing IP packets on.
	 */
	private volatile boolean ipcpOpen;

	// IP
	private int ipId, connectionId;
	/**
	 * Rebuilds fragmented datagrams from the computer before receiveIp parses them.
	 */
	private final ReassemblyBuffer fragments;
	/**
	 * Reused for every lookup under the monitor; a copy() is stored as the map key, since this
	 * instance keeps changing.
	 */
	private final FlowKey lookup = new FlowKey();
	/**
	 * Keyed by the computer-side flow; entries leave through remove(), which runs with the monitor
	 * held.
	 */
	final HashMap<FlowKey, TcpConnection> tcp = new HashMap<FlowKey, TcpConnection>();
	private final HashMap<Long, UdpFlow> flows = new HashMap<Long, UdpFlow>();
	/**
	 * Receives datagramFilter's replies; those from port 53 are read for names before going to the
	 * computer.
	 */
	private final DatagramSink sink = new DatagramSink() {
		@Override
		public void send(Datagram datagram) {
			if (datagram.sourcePort == 53)
				learnNames(datagram.data, datagram.offset, datagram.length);
			sendDatagram(datagram);
		}
	};
	/** The user's filters on the computer's DNS queries, over UDP and over TCP. */
	private final DnsStream.Filter dnsFilter = new DnsStream.Filter() {
		@Override
		public byte[] refusal(byte[] query, int offset, int length) {
			// The rules are read once, since authentication may replace them; the first blocked
			// question decides, and the refusal reuses the query's two-byte id.
			TrafficRules current = rules;
			DnsQuestion[] questions = current == null ? null : DnsPacket.DEFAULT.readQuestions(query, offset, length);
			if (questions != null)
				for (DnsQuestion question : questions)
					if (current.blocks(question.name))
						return DnsPacket.buildAnswer(0, Ip.getShort(query, offset), false, true, question, 5, null);
			return null;
		}

		@Override
		public void answered(byte[] answer, int offset, int length) {
			learnNames(answer, offset, length);
		}
	};
	/** The names the computer looked up through the phone, by the addresses the answers gave. */
	private final Map<Integer, String> names = new LinkedHashMap<Integer, String>() {
		@Override
		protected boolean removeEldestEntry(Map.Entry<Integer, String> eldest) {
			return size() > 1000;
		}
	};
	// the external ports of the user's active forwards
	private final Map<TrafficRules.Forward, ForwardListener> listeners = new HashMap<TrafficRules.Forward, ForwardListener>(),
			udpListeners = new HashMap<TrafficRules.Forward, ForwardListener>();
	/**
	 * Cycles through 1 to 16384, naming gateway ports 49152 to 65535: at 16384 the next step gives
	 * 16384 % 16384 + 1 = 1, port 49152.
	 */
	private int forwardPort;

	/**
	 * @param name the phone's name in CHAP challenges
	 * @param clientAddress the computer's address, gatewayAddress the phone's on the link
	 * @param dnsServer the DNS server the computer is told, secondDnsServer a second one or null
	 * @param addressResolver whether a destination may be reached at all
	 * @param storageFactory the settings of each user that logs in
	 */
	public TunnelEndpoint(TaskScheduler scheduler, String name, int clientAddress, int gatewayAddress, Integer dnsServer, Integer secondDnsServer, Clock clock, AddressResolver addressResolver, ConnectionResolver connectionResolver, DatagramFilter datagramFilter, DeviceStatus device, int flags, String deviceName, BufferPool buffers, StorageFactory storageFactory) {
		this.scheduler = scheduler;
		this.name = name;
		this.clientAddress = clientAddress;
		this.gatewayAddress = gatewayAddress;
		// A second server without a first is not used.
		if (dnsServer == null)
			dns = new HostAddress[0];
		else if (secondDnsServer == null)
			dns = new HostAddress[] { new HostAddress(dnsServer) };
		else
			dns = new HostAddress[] { new HostAddress(dnsServer), new HostAddress(secondDnsServer) };
		this.clock = clock;
		this.addressResolver = addressResolver;
		this.connectionResolver = connectionResolver;
		this.datagramFilter = datagramFilter;
		this.device = device;
		this.flags = flags;
		this.deviceName = deviceName;
		this.buffers = buffers;
		this.storageFactory = storageFactory;
		// Session's fields, shown with the link.
		clientName = deviceName;
		linkType = flags;
		fragments = new ReassemblyBuffer(2, clock, 15000);
		// The control queue is opened before any connection exists, so frames queued during the
		// first negotiation have a source to go through.
		fair.open(control, 4);
	}

	/** @return the addresses IPCP gives the computer */
	protected AddressConfig createAddressConfig(NetworkPrimitives primitives) {
		// Called in attach under the monitor with this tunnel as primitives; a subclass may hand
		// out addresses another way.
		return new StaticAddressConfig(primitives, clientAddress, gatewayAddress);
	}

	@Override
	public HostAddress[] dnsServers() {
		// A copy, so callers cannot change the array the tunnel keeps.
		return dns.clone();
	}

	public LinkStats getStats() {
		return stats;
	}

	// --- the link ---

	@Override
	public void attach(StreamListener listener, Object monitor) {
		// The executor must exist before sendLcpRequest, because sendControl calls signalOutput,
		// which only queues work when there is an executor.
		executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
			@Override
			public Thread newThread(Runnable task) {
				Thread result = new Thread(task, "Tunnel " + deviceName);
				result.setDaemon(true);
				return result;
			}
		});
		this.listener = listener;
		// Reading starts at once; write interest stays off until signalOutput finds something
		// queued.
		listener.onReadEnabled(true);
		listener.onWriteEnabled(false);
		// sendControl and the PPP state need the monitor held.
		synchronized (this) {
			addresses = createAddressConfig(this);
			magic = random.nextInt();
			sendLcpRequest();
		}
		// Fixed delay, so a slow tick pushes the next one back rather than piling up.
		executor.scheduleWithFixedDelay(new Runnable() {
			@Override
			public void run() {
				tick();
			}
		}, TICK, TICK, TimeUnit.MILLISECONDS);
	}

	@Override
	public void setReadChannel(ReadableByteChannel channel) throws IOException {
		// Reads until the channel has nothing more (0) or has ended (-1). Bytes are taken by
		// absolute index from 0 up to count, and each completed frame is handled before the rest
		// of the read is decoded.
		int count;
		while ((count = channel.read(input)) > 0) {
			stats.receivedBytes.add(count);
			for (int i = 0; i < count; i++) {
				if (decoder.decode(input.get(i))) {
					stats.receivedPackets.add(1);
					receiveFrame(decoder.frame, decoder.length);
					decoder.reset();
				}
			}
			input.clear();
		}
		// End of input closes the link only after whatever is queued for it is sent.
		if (count < 0)
			end();
	}

	@Override
	public void setWriteChannel(WritableByteChannel channel) throws IOException {
		// Alternates between writing output and encoding the next frame into it, and stops when
		// the channel takes no more or fair has nothing to give. With a peerMru of 576 a frame
		// holds at most 578 bytes of protocol and packet.
		synchronized (this) {
			while (true) {
				if (output.hasRemaining()) {
					stats.sentBytes.add(channel.write(output));
					if (output.hasRemaining())
						break;
				}
				int count = fair.write(frame, 0, Math.min(frame.length, 2 + peerMru));
				if (count <= 0)
					break;
				int protocol = Ip.getShort(frame, 0);
				// LCP packets with codes 1 to 7 are escaped with the full map (-1), so the
				// computer can read them whatever ACCM was agreed; every other frame uses
				// sendAccm.
				boolean configure = protocol == LCP && frame[2] >= CONFIGURE_REQUEST && frame[2] <= CODE_REJECT;
				Hdlc.encode(frame, count, configure ? -1 : sendAccm, output);
				stats.sentPackets.add(1);
			}
		}
		// Outside the monitor: the tunnel thread re-decides write interest and whether closing can
		// finish.
		signalOutput();
	}

	@Override
	public boolean handleReadError(IOException ex) {
		return false;
	}

	@Override
	public boolean handleWriteError(IOException ex) {
		return false;
	}

	@Override
	public void onClose(CloseReason reason, Exception cause) {
		// CLOSE_BOTH and TERMINATE tear everything down now, MIGRATE leaves the tunnel as it is,
		// and any other reason closes once the output has drained.
		if (reason == CloseReason.CLOSE_BOTH || reason == CloseReason.TERMINATE)
			shutdown(cause);
		else if (reason != CloseReason.MIGRATE)
			end();
	}

	/** Closes the link once what is queued for it is out. */
	private void end() {
		synchronized (this) {
			closing = true;
		}
		signalOutput();
	}

	/** The link is gone: every connection and mapping ends with it. */
	private void shutdown(Exception cause) {
		// closed makes this run once. TCP connections are aborted under the monitor, while UDP
		// flows are closed after it is released; applyForwards then closes every forward listener,
		// as closed makes it see no rules.
		List<TcpConnection> ended;
		List<UdpFlow> expired;
		synchronized (this) {
			if (closed)
				return;
			closed = true;
			ended = new ArrayList<TcpConnection>(tcp.values());
			expired = new ArrayList<UdpFlow>(flows.values());
			for (TcpConnection connection : ended)
				connection.abort(false, cause);
			flows.clear();
			connections.clear();
			localAddresses.clear();
		}
		for (UdpFlow flow : expired)
			flow.close();
		applyForwards();
		// the tunnel's thread reports the ends to local streams, then stops
		if (executor != null)
			executor.shutdown();
	}

	/** Runs a task on the tunnel's thread. */
	void execute(Runnable task) {
		// Once the executor is shut down, tasks are dropped silently.
		try {
			executor.execute(task);
		} catch (RejectedExecutionException ex) {
		}
	}

	/** Lets the link know whether there is something to write; called after anything is queued. */
	void signalOutput() {
		// The decision runs on the tunnel thread, so the listener is called from there and never
		// with the monitor held.
		if (executor != null && interestQueued.compareAndSet(false, true))
			execute(new Runnable() {
				@Override
				public void run() {
					interestQueued.set(false);
					boolean want, close;
					synchronized (TunnelEndpoint.this) {
						// Write interest is wanted while bytes remain in output or fair has a
						// ready source; closing finishes only once neither holds, and only once.
						want = !closed && (output.hasRemaining() || fair.canRead());
						close = closing && !closed && !want && !closeRequested;
						closeRequested |= close;
					}
					if (want != writeInterest) {
						writeInterest = want;
						listener.onWriteEnabled(want);
					}
					if (close)
						listener.close();
				}
			});
	}

	/**
	 * Retries negotiations and ages UDP mappings. LCP and CHAP that reach MAX_CONFIGURE tries
	 * close the link; IPCP just stops asking. Deadlines are compared by difference so a wrapped
	 * clock still works.
	 */
	private void tick() {
		List<UdpFlow> expired = new ArrayList<UdpFlow>();
		synchronized (this) {
			if (closed)
				return;
			long now = clock.now();
			if (!lcpOpen && !closing && now - lcpDeadline >= 0) {
				if (lcpTries < MAX_CONFIGURE)
					sendLcpRequest();
				else
					closing = true;
			}
			if (lcpOpen && authProtocol == CHAP && !authDone && now - authDeadline >= 0) {
				if (authTries < MAX_CONFIGURE)
					sendChallenge();
				else
					closing = true;
			}
			if (ipcpStarted && !ipcpAckReceived && now - ipcpDeadline >= 0 && ipcpTries < MAX_CONFIGURE)
				sendIpcpRequest();
			// A copy, because a connection's tick may call remove() and change the map.
			for (TcpConnection connection : new ArrayList<TcpConnection>(tcp.values()))
				connection.tick(now);
			// A mapping expires once idle longer than its timeout: with lastUse 100000 and timeout
			// 30000 it goes at the first tick after 130000.
			for (UdpFlow flow : flows.values())
				if (now - flow.lastUse > flow.timeout)
					expired.add(flow);
			for (UdpFlow flow : expired) {
				flows.remove(flow.key);
				connections.remove(flow.record);
			}
		}
		// UDP flows are closed outside the monitor.
		for (UdpFlow flow : expired)
			flow.close();
		signalOutput();
	}

	// --- PPP ---

	private void receiveFrame(byte[] data, int length) {
		int at = 0;
		// Skips the 0xff 0x03 address and control bytes, which may be left out by agreement.
		if (length >= 2 && (data[0] & 0xff) == 0xff && data[1] == 3)
			at = 2;
		if (at >= length)
			return;
		int protocol = data[at++] & 0xff;
		// An odd first byte is a whole compressed protocol number; an even one is followed by a
		// second byte, so 0xc0 0x21 gives LCP's 0xc021.
		if ((protocol & 1) == 0) {
			if (at >= length)
				return;
			protocol = (protocol << 8) | (data[at++] & 0xff);
		}
		// IP goes on without the monitor, and is dropped until IPCP is open.
		if (protocol == Ip.PROTOCOL) {
			if (ipcpOpen)
				receiveIp(data, at, length - at);
			return;
		}
		// Before LCP opens, only LCP gets through; PAP or CHAP only when it is the one negotiated,
		// IPCP only after authentication or when there is none.
		synchronized (this) {
			if (protocol == LCP)
				receiveLcp(data, at, length - at);
			else if (!lcpOpen)
				return;
			else if (protocol == PAP && authProtocol == PAP)
				receivePap(data, at, length - at);
			else if (protocol == CHAP && authProtocol == CHAP)
				receiveChap(data, at, length - at);
			else if (protocol == IPCP) {
				if (authProtocol == 0 || authDone)
					receiveIpcp(data, at, length - at);
			} else {
				// Protocol-Reject carries the protocol and as much of the packet as fits the
				// computer's MRU after the 4-byte LCP header and 2-byte protocol: with peerMru
				// 1500, at most 1494 bytes.
				byte[] rejected = new byte[2 + Math.min(length - at, peerMru - 6)];
				Ip.putShort(rejected, 0, protocol);
				System.arraycopy(data, at, rejected, 2, rejected.length - 2);
				sendControl(LCP, PROTOCOL_REJECT, ++nextId, rejected, 0, rejected.length);
			}
		}
	}

	/** Queues a control packet; the monitor is held. */
	private void sendControl(int protocol, int code, int id, byte[] data, int offset, int length) {
		// Layout: protocol, code, id, then a length covering code through data; a 10-byte body
		// gives a 16-byte packet with length 14.
		byte[] packet = new byte[6 + length];
		Ip.putShort(packet, 0, protocol);
		packet[2] = (byte) code;
		packet[3] = (byte) id;
		Ip.putShort(packet, 4, 4 + length);
		System.arraycopy(data, offset, packet, 6, length);
		control.add(packet);
		signalOutput();
	}

	/** @return the packet's length, or -1 if it is not a whole control packet */
	private static int packetLength(byte[] data, int at, int length) {
		// Takes the packet's own length field when it lies between 4 and the bytes received;
		// callers then ignore any padding past it.
		if (length < 4)
			return -1;
		int result = Ip.getShort(data, at + 2);
		return result < 4 || result > length ? -1 : result;
	}

	private void sendLcpRequest() {
		// Room for ACCM (6 bytes), magic number (6) and authentication (5 for CHAP, 4 for PAP).
		// The ACCM value is left as zeros, asking for no characters to be escaped.
		byte[] options = new byte[6 + 6 + 5];
		int at = 0;
		if (askAccm) {
			options[at] = 2;
			options[at + 1] = 6;
			at += 6;
		}
		if (askMagic) {
			options[at] = 5;
			options[at + 1] = 6;
			Ip.putInt(options, at + 2, magic);
			at += 6;
		}
		if (authProtocol != 0) {
			options[at] = 3;
			options[at + 1] = (byte) (authProtocol == CHAP ? 5 : 4);
			Ip.putShort(options, at + 2, authProtocol);
			if (authProtocol == CHAP)
				options[at + 4] = 5; // MD5
			// The option's own size byte advances past it, 5 or 4.
			at += options[at + 1];
		}
		// Each request gets a fresh id and deadline and counts as one more try.
		lcpId = ++nextId & 0xff;
		lcpTries++;
		lcpDeadline = clock.now() + RESTART;
		sendControl(LCP, CONFIGURE_REQUEST, lcpId, options, 0, at);
	}

	private void receiveLcp(byte[] data, int at, int length) {
		length = packetLength(data, at, length);
		if (length < 0)
			return;
		int code = data[at] & 0xff;
		int id = data[at + 1] & 0xff;
		int end = at + length;
		switch (code) {
		case CONFIGURE_REQUEST: {
			// A request while open means the computer is renegotiating: everything goes back to
			// before LCP opened and our own request is sent again with a fresh try count.
			if (lcpOpen) {
				// the computer starts over: so does everything above LCP
				lcpOpen = false;
				lcpAckReceived = false;
				authDone = false;
				resetIpcp();
				sendAccm = -1;
				lcpTries = 0;
				sendLcpRequest();
			}
			ByteArrayOutputStream rejected = new ByteArrayOutputStream();
			int mru = 1500;
			int accm = -1;
			// Accepts MRU (type 1), ACCM (2), magic number (5) and the two compression options (7,
			// 8) at their proper sizes; any other option is rejected whole. A malformed option
			// list drops the packet with no answer.
			for (int option = at + 4; option < end; ) {
				int type = data[option] & 0xff;
				int size = option + 1 < end ? data[option + 1] & 0xff : 0;
				if (size < 2 || option + size > end)
					return;
				if (type == 1 && size == 4)
					mru = Ip.getShort(data, option + 2);
				else if (type == 2 && size == 6)
					accm = Ip.getInt(data, option + 2);
				else if (!((type == 5 && size == 6) || ((type == 7 || type == 8) && size == 2)))
					rejected.write(data, option, size);
				option += size;
			}
			// If anything is rejected, the MRU and ACCM in this request are not kept.
			if (rejected.size() > 0)
				sendControl(LCP, CONFIGURE_REJECT, id, rejected.toByteArray(), 0, rejected.size());
			else {
				sendControl(LCP, CONFIGURE_ACK, id, data, at + 4, length - 4);
				lcpAckSent = true;
				// An MRU below 68 is raised to 68.
				peerMru = Math.max(mru, 68);
				peerAccm = accm;
				if (lcpAckReceived)
					lcpOpened();
			}
			break;
		}
		case CONFIGURE_ACK:
			// Only an ack of the outstanding request counts, and only once.
			if (id == lcpId && !lcpAckReceived && !lcpOpen) {
				lcpAckReceived = true;
				if (lcpAckSent)
					lcpOpened();
			}
			break;
		case CONFIGURE_NAK:
		case CONFIGURE_REJECT:
			if (id == lcpId && !lcpOpen) {
				// Walks options while each size byte is at least 2. For option 3: a nak proposing
				// PAP, or any nak of CHAP, moves to PAP; a nak while on PAP proposing something
				// else gives 0; a reject always gives 0.
				for (int option = at + 4; option + 1 < end && (data[option + 1] & 0xff) >= 2; option += data[option + 1] & 0xff) {
					int type = data[option] & 0xff;
					if (type == 2)
						askAccm = false;
					else if (type == 5)
						askMagic = false;
					else if (type == 3) {
						// a computer that will not do CHAP with MD5 is asked for PAP, then for nothing
						boolean pap = code == CONFIGURE_NAK && option + 4 <= end && Ip.getShort(data, option + 2) == PAP;
						authProtocol = pap || authProtocol == CHAP ? PAP : 0;
						if (code == CONFIGURE_REJECT)
							authProtocol = 0;
					}
				}
				// The adjusted request is sent at once and counts as another try.
				sendLcpRequest();
			}
			break;
		case TERMINATE_REQUEST:
			// Acked with empty data, then the link closes after what is queued goes out.
			sendControl(LCP, TERMINATE_ACK, id, data, 0, 0);
			lcpOpen = false;
			resetIpcp();
			closing = true;
			break;
		case ECHO_REQUEST:
			// At least 8 bytes: the header and the sender's magic number. The reply keeps the data
			// but puts our magic number first, or 0 if magic was not negotiated.
			if (lcpOpen && length >= 8) {
				byte[] reply = new byte[length - 4];
				System.arraycopy(data, at + 4, reply, 0, reply.length);
				Ip.putInt(reply, 0, askMagic ? magic : 0);
				sendControl(LCP, ECHO_REPLY, id, reply, 0, reply.length);
			}
			break;
		case TERMINATE_ACK:
		case CODE_REJECT:
		case PROTOCOL_REJECT:
		case ECHO_REPLY:
		case 11: // Discard-Request
			break;
		default:
			// The rejected packet is capped at peerMru - 4, so with its own header it fits the
			// computer's MRU.
			sendControl(LCP, CODE_REJECT, ++nextId & 0xff, data, at, Math.min(length, peerMru - 4));
		}
	}

	private void lcpOpened() {
		lcpOpen = true;
		// The computer's ACCM applies only from here.
		sendAccm = peerAccm;
		authTries = 0;
		// With PAP nothing is sent: the computer starts with its Authenticate-Request.
		if (authProtocol == CHAP)
			sendChallenge();
		else if (authProtocol == 0)
			startIpcp();
	}

	private void sendChallenge() {
		// Challenge: a value size of 16, 16 random bytes, then the phone's name in UTF-8.
		byte[] system = name == null ? new byte[0] : name.getBytes(StandardCharsets.UTF_8);
		byte[] challenge = new byte[1 + 16 + system.length];
		challenge[0] = 16;
		for (int i = 1; i <= 16; i++)
			challenge[i] = (byte) random.nextInt();
		System.arraycopy(system, 0, challenge, 17, system.length);
		chapId = ++nextId & 0xff;
		authTries++;
		authDeadline = clock.now() + RESTART;
		sendControl(CHAP, 1, chapId, challenge, 0, challenge.length);
	}

	/** CHAP: any response is good, since the password does not matter; its name is the user's. */
	private void receiveChap(byte[] data, int at, int length) {
		length = packetLength(data, at, length);
		// Only a Response (code 2) to the outstanding challenge; the byte at at + 4 is the value
		// size, and the name follows the value: with size 16 it starts at at + 21.
		if (length < 5 || data[at] != 2 || (data[at + 1] & 0xff) != chapId)
			return;
		int nameAt = at + 5 + (data[at + 4] & 0xff);
		if (nameAt > at + length)
			return;
		byte[] welcome = "Welcome".getBytes(StandardCharsets.US_ASCII);
		// Every good response is answered with Success (code 3), even a repeat, but the user is
		// set only the first time.
		sendControl(CHAP, 3, chapId, welcome, 0, welcome.length);
		if (!authDone)
			authenticated(new String(data, nameAt, at + length - nameAt, StandardCharsets.UTF_8));
	}

	/** PAP: any password is good; the peer ID is the user's name. */
	private void receivePap(byte[] data, int at, int length) {
		length = packetLength(data, at, length);
		// Only an Authenticate-Request (code 1); the byte at at + 4 is the peer ID's length.
		if (length < 5 || data[at] != 1)
			return;
		int size = data[at + 4] & 0xff;
		if (5 + size > length)
			return;
		// Authenticate-Ack with one zero byte: an empty message.
		sendControl(PAP, 2, data[at + 1] & 0xff, new byte[1], 0, 1);
		if (!authDone)
			authenticated(new String(data, at + 5, size, StandardCharsets.UTF_8));
	}

	private void authenticated(String user) {
		authDone = true;
		userName = user;
		// With no factory the settings are whatever they were before.
		if (storageFactory != null)
			settings = storageFactory.create(user);
		// Any change to the new rules reopens the forwards to match.
		rules = new TrafficRules(settings) {
			@Override
			protected void changed() {
				applyForwards();
			}
		};
		startIpcp();
	}

	private void resetIpcp() {
		ipcpStarted = false;
		ipcpAckSent = false;
		ipcpAckReceived = false;
		ipcpOpen = false;
		// The computer's address stops counting as local until IPCP opens again.
		localAddresses.clear();
	}

	private void startIpcp() {
		ipcpStarted = true;
		ipcpTries = 0;
		sendIpcpRequest();
	}

	private void sendIpcpRequest() {
		byte[] options = new byte[6];
		// Option 3 with the gateway's address; once rejected, the request is sent empty.
		if (askAddress) {
			options[0] = 3;
			options[1] = 6;
			System.arraycopy(addresses.gatewayAddress().bytes, 0, options, 2, 4);
		}
		ipcpId = ++nextId & 0xff;
		ipcpTries++;
		ipcpDeadline = clock.now() + RESTART;
		sendControl(IPCP, CONFIGURE_REQUEST, ipcpId, options, 0, askAddress ? 6 : 0);
	}

	private void receiveIpcp(byte[] data, int at, int length) {
		length = packetLength(data, at, length);
		if (length < 0)
			return;
		int code = data[at] & 0xff;
		int id = data[at + 1] & 0xff;
		int end = at + length;
		switch (code) {
		case CONFIGURE_REQUEST: {
			// A request before our side has started starts it; one while open restarts the
			// negotiation.
			if (!ipcpStarted)
				startIpcp();
			else if (ipcpOpen) {
				resetIpcp();
				startIpcp();
			}
			ByteArrayOutputStream rejected = new ByteArrayOutputStream();
			ByteArrayOutputStream naked = new ByteArrayOutputStream();
			HostAddress[] servers = addresses.dnsServers();
			for (int option = at + 4; option < end; ) {
				int type = data[option] & 0xff;
				int size = option + 1 < end ? data[option + 1] & 0xff : 0;
				if (size < 2 || option + size > end)
					return;
				// 3 the computer's address, 129 and 131 its primary and secondary DNS server
				HostAddress wanted = type == 3 ? addresses.clientAddress() : type == 129 && servers.length > 0 ? servers[0] : type == 131 && servers.length > 1 ? servers[1] : null;
				if (wanted == null || size != 6)
					rejected.write(data, option, size);
				else if (Ip.getInt(data, option + 2) != wanted.value) {
					naked.write(data, option, 2);
					naked.write(wanted.bytes, 0, 4);
				}
				option += size;
			}
			// Rejects go out before naks; only a request with nothing to reject or nak is acked.
			if (rejected.size() > 0)
				sendControl(IPCP, CONFIGURE_REJECT, id, rejected.toByteArray(), 0, rejected.size());
			else if (naked.size() > 0)
				sendControl(IPCP, CONFIGURE_NAK, id, naked.toByteArray(), 0, naked.size());
			else {
				sendControl(IPCP, CONFIGURE_ACK, id, data, at + 4, length - 4);
				ipcpAckSent = true;
				if (ipcpAckReceived)
					ipcpOpened();
			}
			break;
		}
		case CONFIGURE_ACK:
			if (id == ipcpId && !ipcpAckReceived) {
				ipcpAckReceived = true;
				if (ipcpAckSent)
					ipcpOpened();
			}
			break;
		case CONFIGURE_NAK:
		case CONFIGURE_REJECT:
			// A nak just repeats the same request; only a reject drops the address option.
			if (id == ipcpId && !ipcpAckReceived) {
				if (code == CONFIGURE_REJECT)
					askAddress = false;
				sendIpcpRequest();
			}
			break;
		case TERMINATE_REQUEST:
			sendControl(IPCP, TERMINATE_ACK, id, data, 0, 0);
			resetIpcp();
			break;
		case TERMINATE_ACK:
		case CODE_REJECT:
			break;
		default:
			sendControl(IPCP, CODE_REJECT, ++nextId & 0xff, data, at, Math.min(length, peerMru - 4));
		}
	}

	private void ipcpOpened() {
		ipcpOpen = true;
		// execute, because applyForwards must not run with the monitor held.
		localAddresses.add(addresses.clientAddress());
		execute(new Runnable() {
			@Override
			public void run() {
				applyForwards();
			}
		});
	}

	// --- IPv4 ---

	synchronized int nextIpId() {
		// Wraps at 16 bits.
		return ++ipId & 0xffff;
	}

	/** Lists a new connection or UDP mapping for the web UI; the monitor is held. */
	Connection record(boolean udp, HostAddress source, int sourcePort, HostAddress destination, int destinationPort) {
		Connection result = new Connection(++connectionId, udp, false, source, sourcePort, destination, destinationPort);
		connections.add(result);
		return result;
	}

	/** Counts payload towards the Internet (sent) or from it. */
	void count(Connection connection, boolean sent, int bytes) {
		// Each transfer is added both to the connection's own stats and to the session's payload
		// totals.
		LinkStats[] all = { connection.stats, payload };
		for (LinkStats stats : all) {
			(sent ? stats.sentBytes : stats.receivedBytes).add(bytes);
			(sent ? stats.sentPackets : stats.receivedPackets).add(1);
		}
	}

	private void receiveIp(byte[] data, int at, int length) {
		// Needs IPv4 and at least a minimal header; the header length is the IHL field times 4,
		// and bytes past the total length are ignored.
		if (length < 20 || (data[at] & 0xf0) != 0x40)
			return;
		int header = (data[at] & 15) << 2;
		int total = Ip.getShort(data, at + 2);
		if (header < 20 || total < header || total > length)
			return;
		// The mask takes the more-fragments bit and the 13-bit offset, leaving out don't-fragment.
		if ((Ip.getShort(data, at + 6) & 0x3fff) != 0) {
			// a fragment: the datagram goes on once all of it is here, with the first one's header
			BufferSlice whole = fragments.addSegment(data, at, (int) clock.now());
			if (whole == null)
				return;
			data = whole.data;
			at = whole.offset;
			total = whole.length;
		}
		HostAddress source = new HostAddress(Ip.getInt(data, at + 12));
		HostAddress destination = new HostAddress(Ip.getInt(data, at + 16));
		int protocol = data[at + 9];
		// A TCP segment needs at least a 20-byte header, a UDP datagram 8.
		if (protocol == Ip.TCP && total - header >= 20)
			receiveTcp(source, destination, data, at + header, total - header);
		else if (protocol == Ip.UDP && total - header >= 8)
			receiveUdp(source, destination, data, at + header, total - header);
	}

	private void receiveUdp(HostAddress source, HostAddress destination, byte[] data, int at, int length) {
		// The UDP length field bounds the payload, which begins 8 bytes in.
		int size = Ip.getShort(data, at + 4);
		if (size < 8 || size > length)
			return;
		Datagram datagram = new Datagram(source, Ip.getShort(data, at), destination, Ip.getShort(data, at + 2), (byte) Ip.UDP, data, at + 8, size - 8, false);
		// Replies to a forward's mapping come first, then the user's filters, then datagramFilter.
		// A timeout of 0 or less means the filter dealt with it; a positive one is in seconds.
		if (forwarded(datagram) || refused(datagram))
			return;
		int timeout = datagramFilter.filter(datagram, sink);
		if (timeout <= 0)
			return;
		long key = ((source.value & 0xffffffffL) << 16) | datagram.sourcePort;
		UdpFlow flow;
		synchronized (this) {
			if (closed)
				return;
			flow = flows.get(key);
			// A new mapping gets a record with the name the destination was looked up as; if its
			// socket cannot be made, the record goes and the datagram is dropped.
			if (flow == null) {
				Connection record = record(true, source, datagram.sourcePort, destination, datagram.destinationPort);
				record.hostName = name(destination.value);
				try {
					flow = new UdpFlow(this, key, source, datagram.sourcePort, record);
				} catch (IOException ex) {
					connections.remove(record);
					return;
				}
				flows.put(key, flow);
				flow.start();
			}
			flow.timeout = timeout * 1000L;
			flow.lastUse = clock.now();
			count(flow.record, true, datagram.length);
		}
		// Sent outside the monitor.
		flow.send(datagram);
	}

	/**
	 * Sends the computer's datagram to the gateway's port of a UDP forward's mapping on to the mapping's sender.
	 * @return true if there is such a mapping
	 */
	private boolean forwarded(Datagram datagram) {
		UdpFlow flow;
		synchronized (this) {
			// Key from the destination: a forward mapping is keyed by the gateway address and the
			// gateway port the computer replies to.
			flow = flows.get(((((HostAddress) datagram.destination).value & 0xffffffffL) << 16) | datagram.destinationPort);
			if (flow == null || flow.sender == null)
				return false;
			flow.lastUse = clock.now();
			count(flow.record, true, datagram.length);
		}
		flow.send(datagram);
		return true;
	}

	/**
	 * Applies the user's filters to a datagram from the computer: a DNS query for a blocked name is
	 * refused (RCODE 5), a datagram to a blocked address dropped.
	 * @return true if the datagram goes no further
	 */
	private boolean refused(Datagram datagram) {
		TrafficRules current = rules;
		if (current == null)
			return false;
		HostAddress destination = (HostAddress) datagram.destination;
		// Only a query to the gateway's port 53 is checked by name; anything else is checked by
		// address and the name it was learned under.
		if (destination.value != addresses.gatewayAddress().value || datagram.destinationPort != 53)
			return current.blocks(destination.value, name(destination.value));
		byte[] answer = dnsFilter.refusal(datagram.data, datagram.offset, datagram.length);
		// The refusal goes back as if from the gateway's port 53.
		if (answer != null)
			sendDatagram(new Datagram(destination, 53, (HostAddress) datagram.source, datagram.sourcePort, (byte) Ip.UDP, answer, 0, answer.length, false));
		return answer != null;
	}

	/** Notes the names a DNS answer to the computer gives addresses for, other than the gateway's. */
	private void learnNames(byte[] answer, int offset, int length) {
		DnsQuestion[] questions = DnsPacket.DEFAULT.readQuestions(answer, offset, length);
		if (questions == null || questions.length == 0)
			return;
		synchronized (names) {
			// Every address in the answer is tied to the first question's name.
			for (int address : DnsPacket.DEFAULT.readAddresses(answer, offset, length))
				if (address != addresses.gatewayAddress().value)
					names.put(address, questions[0].name);
		}
	}

	/** @return the name the computer looked the address up as, or null */
	private String name(int address) {
		synchronized (names) {
			return names.get(address);
		}
	}

	/** Passes a datagram that came to a UDP mapping on to the computer. */
	void deliver(UdpFlow flow, Datagram datagram) {
		synchronized (this) {
			flow.lastUse = clock.now();
			count(flow.record, false, datagram.length);
		}
		sendDatagram(datagram);
	}

	/** Sends a UDP datagram to the computer, in fragments if it is larger than the link takes. */
	private void sendDatagram(Datagram datagram) {
		int source = ((HostAddress) datagram.source).value;
		int destination = ((HostAddress) datagram.destination).value;
		byte[] udp = new byte[8 + datagram.length];
		Ip.putShort(udp, 0, datagram.sourcePort);
		Ip.putShort(udp, 2, datagram.destinationPort);
		Ip.putShort(udp, 4, udp.length);
		System.arraycopy(datagram.data, datagram.offset, udp, 8, datagram.length);
		// The checksum covers the whole UDP datagram and is written at offset 6.
		Ip.checksum(udp, 0, udp.length, Ip.UDP, source, destination, 6);
		synchronized (this) {
			if (closed)
				return;
			int id = nextIpId();
			// Fragment size: the link's MTU less the IP header, rounded down to a multiple of 8.
			// With peerMru 576 that is 552, so an 1000-byte UDP datagram goes as 552 bytes at
			// offset 0 with more-fragments set, then 448 bytes at offset 69 (552 >> 3).
			int most = (Math.min(peerMru, 1500) - 20) & ~7;
			for (int offset = 0; offset < udp.length; offset += most) {
				int count = Math.min(most, udp.length - offset);
				boolean last = offset + count == udp.length;
				// Each packet leaves 2 bytes for the PPP protocol before its 20-byte IP header;
				// all fragments share one IP id.
				byte[] packet = new byte[2 + 20 + count];
				Ip.header(packet, 0, 20 + count, id, (last ? 0 : 0x2000) | (offset >> 3), Ip.UDP, source, destination);
				System.arraycopy(udp, offset, packet, 22, count);
				control.add(packet);
			}
		}
		signalOutput();
	}

	private void receiveTcp(HostAddress source, HostAddress destination, byte[] data, int at, int length) {
		int sourcePort = Ip.getShort(data, at);
		int destinationPort = Ip.getShort(data, at + 2);
		int seq = Ip.getInt(data, at + 4);
		int ack = Ip.getInt(data, at + 8);
		// The data offset field in 32-bit words, times 4; the flags keep their low six bits.
		int header = (data[at + 12] & 0xf0) >> 2;
		int segmentFlags = data[at + 13] & 0x3f;
		int window = Ip.getShort(data, at + 14);
		if (header < 20 || header > length)
			return;
		TcpConnection connection;
		synchronized (this) {
			if (closed)
				return;
			lookup.set(source, sourcePort, destination, destinationPort, true);
			connection = tcp.get(lookup);
			if (connection != null)
				connection.receive(segmentFlags, seq, ack, window, data, at + header, length - header);
		}
		if (connection != null) {
			signalOutput();
			return;
		}
		// A RST for an unknown connection is dropped unanswered.
		if ((segmentFlags & TcpConnection.RST) != 0)
			return;
		ConnectTarget target = null;
		TrafficRules current = rules;
		String host = name(destination.value);
		// Only a pure SYN, with no ACK or FIN, to a destination the rules do not block is offered
		// to the resolver.
		if ((segmentFlags & (TcpConnection.SYN | TcpConnection.ACK | TcpConnection.FIN)) == TcpConnection.SYN
				&& (current == null || !current.blocks(destination.value, host)))
			target = connectionResolver.resolve(source, sourcePort, destination, destinationPort, (byte) Ip.TCP);
		if (target == null || !(target.endpoint instanceof RemoteEndpoint || target.endpoint instanceof StreamHandler)) {
			// refused, or no such connection
			int size = length - header + ((segmentFlags & TcpConnection.SYN) != 0 ? 1 : 0) + ((segmentFlags & TcpConnection.FIN) != 0 ? 1 : 0);
			boolean acked = (segmentFlags & TcpConnection.ACK) != 0;
			reset(destination, destinationPort, source, sourcePort, acked ? ack : 0, seq + size, acked);
			return;
		}
		// The MSS starts at what the link allows and is lowered by the computer's MSS option; kind
		// 0 ends the options, kind 1 is one byte of padding.
		int mss = Math.min(1460, peerMru - 40);
		for (int option = at + 20; option + 1 < at + header; ) {
			int kind = data[option] & 0xff;
			if (kind == 0)
				break;
			if (kind == 1) {
				option++;
				continue;
			}
			int size = data[option + 1] & 0xff;
			if (kind == 2 && size == 4 && option + 4 <= at + header)
				mss = Math.min(mss, Ip.getShort(data, option + 2));
			if (size < 2)
				break;
			option += size;
		}
		// The monitor was released while resolving, so closed is checked again.
		synchronized (this) {
			if (closed)
				return;
			lookup.set(source, sourcePort, destination, destinationPort, true);
			FlowKey key = lookup.copy();
			// The MSS is never below 64.
			connection = new TcpConnection(this, key, source, sourcePort, destination, destinationPort, seq, Math.max(mss, 64), window, random.nextInt());
			connection.record.hostName = host;
			tcp.put(key, connection);
			connection.handle = fair.open(connection, 1);
		}
		// A DNS stream gets the user's filters for queries over TCP.
		if (target.endpoint instanceof DnsStream)
			((DnsStream) target.endpoint).filter = dnsFilter;
		if (target.endpoint instanceof StreamHandler)
			connection.open((StreamHandler) target.endpoint);
		else
			connect(connection, (RemoteEndpoint) target.endpoint);
	}

	private void connect(final TcpConnection connection, final RemoteEndpoint endpoint) {
		// The destination must pass the address resolver before the connection is made; a failure
		// aborts the connection under the monitor.
		addressResolver.resolveBytes(endpoint.address.getAddress(), 4, endpoint.port, new net.elrara.ResolveCallback() {
			@Override
			public void onResolved(boolean success) {
				if (success)
					connection.connect(endpoint);
				else {
					synchronized (TunnelEndpoint.this) {
						connection.abort(true, null);
					}
					signalOutput();
				}
			}
		});
	}

	/** Carries a connection to a forward's external port on to the computer's port, from a port of the gateway. */
	void accept(Socket socket, int port) {
		TcpConnection connection;
		synchronized (this) {
			// Forwards only work while IPCP is open; otherwise the socket is closed at once.
			if (closed || !ipcpOpen) {
				try {
					socket.close();
				} catch (IOException ex) {
				}
				return;
			}
			HostAddress client = addresses.clientAddress(), gateway = addresses.gatewayAddress();
			// Picks the next gateway port whose flow is not in use, so the computer sees the
			// connection coming from a gateway port between 49152 and 65535.
			do {
				forwardPort = forwardPort % 16384 + 1;
				lookup.set(client, port, gateway, 49151 + forwardPort, true);
			} while (tcp.containsKey(lookup));
			FlowKey key = lookup.copy();
			byte[] peer = socket.getInetAddress().getAddress();
			// A peer address that is not 4 bytes is recorded as 4 zero bytes.
			Connection record = new Connection(++connectionId, false, true, new HostAddress(peer.length == 4 ? peer : new byte[4]), socket.getPort(), client, port);
			connections.add(record);
			connection = new TcpConnection(this, key, client, port, gateway, 49151 + forwardPort, record, Math.min(1460, peerMru - 40), random.nextInt());
			tcp.put(key, connection);
			connection.handle = fair.open(connection, 1);
		}
		connection.accept(socket);
	}

	/**
	 * Carries a datagram to a UDP forward's external port on to the computer's port, from the
	 * gateway's port that maps its sender; the computer's replies to that port go back to the sender.
	 */
	void accept(DatagramSocket socket, DatagramPacket packet, int port) {
		byte[] peer = packet.getAddress().getAddress();
		UdpFlow flow = null;
		synchronized (this) {
			if (closed || !ipcpOpen || peer.length != 4)
				return;
			HostAddress sender = new HostAddress(peer);
			// Each sender address and port on a forward's socket keeps one mapping, found by
			// scanning all the mappings.
			for (UdpFlow mapping : flows.values())
				if (mapping.socket == socket && sender.equals(mapping.sender) && mapping.senderPort == packet.getPort())
					flow = mapping;
			if (flow == null) {
				// A new sender gets a free gateway port, chosen as for TCP forwards; the
				// computer's replies to it find the mapping through forwarded().
				long key;
				do {
					forwardPort = forwardPort % 16384 + 1;
					key = ((addresses.gatewayAddress().value & 0xffffffffL) << 16) | (49151 + forwardPort);
				} while (flows.containsKey(key));
				Connection record = new Connection(++connectionId, true, true, sender, packet.getPort(), addresses.clientAddress(), port);
				connections.add(record);
				flow = new UdpFlow(this, key, addresses.clientAddress(), port, record, socket, sender, packet.getPort());
				flow.timeout = FORWARD_TIMEOUT;
				flows.put(key, flow);
			}
		}
		// Delivered from the gateway port in the key's low 16 bits.
		deliver(flow, new Datagram(addresses.gatewayAddress(), (int) flow.key & 0xffff, addresses.clientAddress(), port, (byte) Ip.UDP, packet.getData(), packet.getOffset(), packet.getLength(), false));
	}

	/** Opens the external ports of the user's active TCP and UDP forwards and closes those of the others; not with the monitor held. */
	private void applyForwards() {
		synchronized (listeners) {
			TrafficRules current = closed ? null : rules;
			for (boolean udp : new boolean[] { false, true }) {
				Map<TrafficRules.Forward, ForwardListener> open = udp ? udpListeners : listeners;
				for (Iterator<Map.Entry<TrafficRules.Forward, ForwardListener>> i = open.entrySet().iterator(); i.hasNext(); ) {
					Map.Entry<TrafficRules.Forward, ForwardListener> entry = i.next();
					TrafficRules.Forward forward = entry.getKey();
					// A listener closes when the tunnel is closed, or when its forward is gone,
					// inactive or no longer of this protocol.
					if (current == null || !current.forwards.contains(forward) || !forward.active || !(udp ? forward.udp : forward.tcp)) {
						entry.getValue().close();
						i.remove();
					}
				}
				if (current != null)
					for (TrafficRules.Forward forward : current.forwards) {
						boolean failed = false;
						// Each pass sets every forward's failed flag for this protocol, true only
						// when opening its listener failed now.
						if (forward.active && (udp ? forward.udp : forward.tcp) && !open.containsKey(forward))
							try {
								ForwardListener listener = new ForwardListener(this, forward, udp);
								open.put(forward, listener);
								listener.start();
							} catch (IOException ex) {
								failed = true;
							}
						if (udp)
							forward.udpFailed = failed;
						else
							forward.tcpFailed = failed;
					}
			}
		}
	}

	/** Answers a segment with a RST. */
	private void reset(HostAddress source, int sourcePort, HostAddress destination, int destinationPort, int seq, int ack, boolean seqOnly) {
		byte[] packet = new byte[2 + 20 + 20];
		int tcp = 22;
		Ip.putShort(packet, tcp, sourcePort);
		Ip.putShort(packet, tcp + 2, destinationPort);
		Ip.putInt(packet, tcp + 4, seq);
		Ip.putInt(packet, tcp + 8, seqOnly ? 0 : ack);
		// 0x50 is a 5-word header with no options; the checksum goes at offset 16 of the TCP
		// header and the IP header sets don't-fragment.
		packet[tcp + 12] = 0x50;
		packet[tcp + 13] = (byte) (seqOnly ? TcpConnection.RST : TcpConnection.RST | TcpConnection.ACK);
		Ip.checksum(packet, tcp, 20, Ip.TCP, source.value, destination.value, tcp + 16);
		Ip.header(packet, 0, 40, nextIpId(), 0x4000, Ip.TCP, source.value, destination.value);
		synchronized (this) {
			control.add(packet);
		}
		signalOutput();
	}

	/** The Monitor page's drop, pause or unpause of the computer's TCP connection with the id. */
	@Override
	public void command(int code, int connectionId) {
		synchronized (this) {
			// Code 0 drops the connection, 1 pauses it and any other value unpauses it; a copy is
			// walked because an abort may remove the connection.
			for (TcpConnection connection : new ArrayList<TcpConnection>(tcp.values()))
				if (connection.record.id == connectionId) {
					if (code == 0)
						connection.abort(true, null);
					else
						connection.pause(code == 1);
				}
		}
		signalOutput();
	}

	/** Takes an ended connection out, and its record a little later; the monitor is held. */
	void remove(TcpConnection connection) {
		if (tcp.remove(connection.getKey()) != null) {
			// The handle from fair.open is given back so fair stops asking this connection for
			// data.
			connection.handle.release();
			final Connection record = connection.record;
			try {
				executor.schedule(new Runnable() {
					@Override
					public void run() {
						connections.remove(record);
					}
				}, ENDED_SHOWN, TimeUnit.MILLISECONDS);
			} catch (RejectedExecutionException ex) {
				// the tunnel has ended
				connections.remove(record);
			}
		}
	}

	/** PPP frames ready to go: control packets, UDP datagrams and resets. */
	private static final class FrameQueue implements DataSource {
		private final ArrayDeque<byte[]> frames = new ArrayDeque<byte[]>();

		void add(byte[] frame) {
			frames.add(frame);
		}

		@Override
		public int read(byte[] data, int offset, int length) {
			// Gives the whole of the next frame, cut to the room offered.
			byte[] frame = frames.poll();
			int count = Math.min(frame.length, length);
			System.arraycopy(frame, 0, data, offset, count);
			return count;
		}

		@Override
		public boolean ready() {
			// true while frames are waiting.
			return !frames.isEmpty();
		}
	}
}
