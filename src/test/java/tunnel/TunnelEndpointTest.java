package tunnel;

import app.holder.ObjectHolder;
import buffer.BufferPool;
import com.qualarel.internet.tethering.secure.bluetooth.securetether.AddressResolver;
import com.qualarel.internet.tethering.secure.bluetooth.securetether.RequestFilter;
import core.EventSink;
import dns.DnsCache;
import dns.DnsPacket;
import dnsproxy.DnsProxy;
import dnsproxy.ForwardingDnsProxy;
import hosts.LocalHosts;
import inet.HostAddress;
import platform.Clocks;
import platform.DefaultServices;
import resolver.CachingResolver;
import resolver.DnsQuestion;
import tasks.TaskScheduler;
import upstream.NetworkUpstreamProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The tunnel as a computer's PPP client meets it: negotiation, DNS over UDP and TCP, and a TCP
 * connection through the NAT to a server on this machine.
 */
public class TunnelEndpointTest {
	private static final byte[] ROUTER = { (byte) 192, (byte) 168, (byte) 234, 1 };
	private static final byte[] UPSTREAM_ANSWER = { 10, 0, 0, 7 };

	private TaskScheduler scheduler;
	private DatagramSocket upstream;
	private final AtomicInteger upstreamQueries = new AtomicInteger();
	private TunnelEndpoint tunnel;
	private Computer computer;

	@Before
	public void setUp() throws Exception {
		upstream = new DatagramSocket(0, InetAddress.getByAddress(LocalHosts.loopback));
		Thread responder = new Thread() {
			@Override
			public void run() {
				answerQueries();
			}
		};
		responder.setDaemon(true);
		responder.start();
		System.setProperty(NetworkUpstreamProvider.SERVER_PROPERTY, "127.0.0.1:" + upstream.getLocalPort());

		// the gateway's names, as the service puts them in the cache
		DnsCache cache = new DnsCache();
		DnsQuestion[] router = { new DnsQuestion("router.ip", 1, 1) };
		byte[] answer = DnsPacket.buildAnswer(258, 0, true, true, router[0], 0, ROUTER);
		cache.put(0, true, router, answer, 0, answer.length, System.currentTimeMillis() + Integer.MAX_VALUE);
		scheduler = new TaskScheduler(Clocks.system, "NIO", 0, 0, true, 0);
		scheduler.start();
		CachingResolver resolver = new CachingResolver(cache, new NetworkUpstreamProvider(scheduler, Clocks.system, new BufferPool()), DnsPacket.DEFAULT);
		DnsProxy proxy = new ForwardingDnsProxy(scheduler, resolver);
		AddressResolver connections = new AddressResolver(null, Computer.GATEWAY, proxy, new ObjectHolder<EventSink>());
		RequestFilter datagrams = new RequestFilter(Computer.GATEWAY, resolver, new ObjectHolder<EventSink>());
		tunnel = new TunnelEndpoint(null, "123", Computer.CLIENT, Computer.GATEWAY, Computer.GATEWAY, null, Clocks.system, DefaultServices.instance, connections, datagrams, null, 0, "test", new BufferPool(), null) {
		};
		connections.router = tunnel;
		datagrams.router = tunnel;
		computer = new Computer(tunnel);
	}

	@After
	public void tearDown() {
		upstream.close();
		System.clearProperty(NetworkUpstreamProvider.SERVER_PROPERTY);
	}

	private void answerQueries() {
		byte[] buffer = new byte[512];
		try {
			while (true) {
				DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
				upstream.receive(packet);
				upstreamQueries.incrementAndGet();
				DnsQuestion question = DnsPacket.DEFAULT.readQuestions(buffer, 0, packet.getLength())[0];
				byte[] answer = DnsPacket.buildAnswer(60, Ip.getShort(buffer, 0), false, true, question, 0, UPSTREAM_ANSWER);
				upstream.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
			}
		} catch (Exception ex) {
		}
	}

	private static byte[] query(int id, String name) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { (byte) (id >> 8), (byte) id, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0 }, 0, 12);
		for (String label : name.split("\\.")) {
			out.write(label.length());
			out.write(label.getBytes(), 0, label.length());
		}
		out.write(new byte[] { 0, 0, 1, 0, 1 }, 0, 5);
		return out.toByteArray();
	}

	private static byte[] tail(byte[] data, int count) {
		return Arrays.copyOfRange(data, data.length - count, data.length);
	}

	@Test
	public void dialGivesTheComputerItsAddressAndDnsServer() throws Exception {
		byte[] nak = computer.dial("Default");
		assertArrayEquals(new byte[] { 3, 6, (byte) 192, (byte) 168, (byte) 234, 100, (byte) 129, 6, (byte) 192, (byte) 168, (byte) 234, 1 }, Arrays.copyOfRange(nak, 6, nak.length));
		assertTrue(tunnel.localAddresses.contains(new HostAddress(Computer.CLIENT)));
		assertEquals("Default", tunnel.userName);
	}

	@Test
	public void dnsOverUdpIsAnsweredFromTheCacheAndUpstream() throws Exception {
		computer.dial("Default");
		computer.sendUdp(5000, 53, query(1, "router.ip"));
		byte[] answer = computer.receiveUdp(5000);
		assertEquals(1, Ip.getShort(answer, 0));
		assertArrayEquals(ROUTER, tail(answer, 4));
		assertEquals(0, upstreamQueries.get());

		computer.sendUdp(5001, 53, query(2, "example.test"));
		assertArrayEquals(UPSTREAM_ANSWER, tail(computer.receiveUdp(5001), 4));
		computer.sendUdp(5002, 53, query(3, "example.test"));
		answer = computer.receiveUdp(5002);
		assertEquals(3, Ip.getShort(answer, 0));
		assertArrayEquals(UPSTREAM_ANSWER, tail(answer, 4));
		assertEquals(1, upstreamQueries.get());
	}

	@Test
	public void tcpConnectionReachesALocalServerBothWaysAndClosesCleanly() throws Exception {
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByAddress(LocalHosts.loopback));
		int port = server.getLocalPort();
		computer.dial("Default");
		int ack = open(40000, port);
		Socket accepted = server.accept();
		computer.sendTcp(40000, port, 1001, ack, TcpConnection.ACK | TcpConnection.PSH, "hello".getBytes());
		byte[] received = new byte[5];
		InputStream in = accepted.getInputStream();
		for (int done = 0; done < 5; done += in.read(received, done, 5 - done)) {
		}
		assertEquals("hello", new String(received));

		accepted.getOutputStream().write("world".getBytes());
		byte[] segment = dataSegment(40000);
		assertEquals(ack, Ip.getInt(segment, 24));
		assertEquals("world", new String(segment, 40, 5));
		ack += 5;

		// the computer closes, then the server
		computer.sendTcp(40000, port, 1006, ack, TcpConnection.ACK | TcpConnection.FIN, new byte[0]);
		assertEquals(-1, in.read());
		accepted.close();
		segment = dataSegment(40000);
		assertTrue((segment[33] & TcpConnection.FIN) != 0);
		assertEquals(1007, Ip.getInt(segment, 28));
		computer.sendTcp(40000, port, 1007, ack + 1, TcpConnection.ACK, new byte[0]);
		assertTrue(connectionsEnd());
		assertTrue(tunnel.getStats().sentBytes.count() > 0 && tunnel.getStats().receivedBytes.count() > 0);
		server.close();
	}

	@Test
	public void dnsOverTcpAtTheGatewaysPort53() throws Exception {
		computer.dial("Default");
		int ack = open(40001, 53);
		byte[] query = query(4, "router.ip");
		byte[] framed = ByteBuffer.allocate(2 + query.length).putShort((short) query.length).put(query).array();
		computer.sendTcp(40001, 53, 1001, ack, TcpConnection.ACK | TcpConnection.PSH, framed);
		byte[] segment = dataSegment(40001);
		int length = Ip.getShort(segment, 2) - 40;
		assertEquals(length - 2, Ip.getShort(segment, 40));
		assertEquals(4, Ip.getShort(segment, 42));
		assertArrayEquals(ROUTER, tail(Arrays.copyOf(segment, 40 + length), 4));
	}

	@Test
	public void framingEscapesControlCharactersAndChecksTheFcs() {
		byte[] frame = { (byte) 0xc0, 0x21, 1, 1, 0, 4, 0x7e, 0x7d };
		ByteBuffer encoded = ByteBuffer.allocate(64);
		Hdlc.encode(frame, frame.length, -1, encoded);
		byte[] bytes = Arrays.copyOf(encoded.array(), encoded.limit());
		for (int i = 1; i < bytes.length - 1; i++)
			assertTrue(bytes[i] != 0x7e && (bytes[i] & 0xff) >= 0x20);

		Hdlc decoder = new Hdlc();
		boolean done = false;
		for (byte b : bytes)
			done = decoder.decode(b);
		assertTrue(done);
		assertArrayEquals(frame, Arrays.copyOfRange(decoder.frame, 2, decoder.length));

		bytes[5] ^= 1;
		decoder.reset();
		for (byte b : bytes)
			done = decoder.decode(b);
		assertFalse(done);
	}

	/** Opens a connection from the port with sequence number 1000; returns the tunnel's next one. */
	private int open(int port, int destinationPort) throws Exception {
		computer.sendTcp(port, destinationPort, 1000, 0, TcpConnection.SYN, new byte[0]);
		byte[] synAck = computer.receiveTcp(port);
		assertNotNull(synAck);
		assertEquals(TcpConnection.SYN | TcpConnection.ACK, synAck[33]);
		assertEquals(1001, Ip.getInt(synAck, 28));
		int ack = Ip.getInt(synAck, 24) + 1;
		computer.sendTcp(port, destinationPort, 1001, ack, TcpConnection.ACK, new byte[0]);
		return ack;
	}

	/** @return the next segment to the port that carries data or a FIN */
	private byte[] dataSegment(int port) throws Exception {
		for (byte[] segment; (segment = computer.receiveTcp(port)) != null; )
			if (Ip.getShort(segment, 2) > 40 || (segment[33] & TcpConnection.FIN) != 0)
				return segment;
		return null;
	}

	private boolean connectionsEnd() throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			synchronized (tunnel) {
				if (tunnel.tcp.isEmpty() && tunnel.connections.isEmpty())
					return true;
			}
			Thread.sleep(10);
		}
		return false;
	}
}
