/*
 * Acts as the client of a TunnelEndpoint through a Computer, checking PPP framing, the reject of a
 * control protocol the tunnel does not speak, the reset of a TCP connect that fails, and the
 * joining of IP fragments. setUp puts one answer for router.ip in a DNS cache and gives that cache
 * to a caching resolver. It builds the connection and datagram handlers on that resolver, links
 * them to the tunnel in both directions, then wraps the tunnel in the Computer. The fragment
 * test's query asks for router.ip, so its reply must come from that cache entry and carry ROUTER.
 */
package tunnel;

import app.holder.ObjectHolder;
import buffer.BufferPool;
import com.qualarel.internet.tethering.secure.bluetooth.securetether.AddressResolver;
import com.qualarel.internet.tethering.secure.bluetooth.securetether.RequestFilter;
import core.EventSink;
import dns.DnsCache;
import dns.DnsPacket;
import dnsproxy.ForwardingDnsProxy;
import hosts.LocalHosts;
import platform.Clocks;
import platform.DefaultServices;
import resolver.CachingResolver;
import resolver.DnsQuestion;

import org.junit.Before;
import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Rules the dial-up jobs rest on: PPP framing, rejection of protocols the tunnel does not speak,
 * a reset for a connection that cannot be made, and IP fragments put together. The jobs
 * themselves are in TetheringTest.
 */
public class TunnelEndpointTest {
	/**
	 * The address that the cached router.ip answer holds; the fragment test expects these four
	 * bytes at the end of its DNS reply.
	 */
	private static final byte[] ROUTER = { (byte) 192, (byte) 168, (byte) 234, 1 };
	private Computer computer;

	@Before
	public void setUp() throws Exception {
		DnsCache cache = new DnsCache();
		// Type 1 and class 1 are an A record in the internet class, the same question the fragment
		// test's query asks.
		DnsQuestion[] router = { new DnsQuestion("router.ip", 1, 1) };
		byte[] answer = DnsPacket.buildAnswer(258, 0, true, true, router[0], 0, ROUTER);
		cache.put(0, true, router, answer, 0, answer.length, Long.MAX_VALUE);
		CachingResolver resolver = new CachingResolver(cache, null, DnsPacket.DEFAULT);
		AddressResolver connections = new AddressResolver(null, Computer.GATEWAY, new ForwardingDnsProxy(null, resolver), new ObjectHolder<EventSink>());
		RequestFilter datagrams = new RequestFilter(Computer.GATEWAY, resolver, new ObjectHolder<EventSink>());
		TunnelEndpoint tunnel = new TunnelEndpoint(null, "123", Computer.CLIENT, Computer.GATEWAY, Computer.GATEWAY, null, Clocks.system, DefaultServices.instance, connections, datagrams, null, 0, "test", new BufferPool(), null) {
		};
		// The handlers are built before the tunnel exists, so their reference back to it is set
		// here, before any packet is sent.
		connections.router = tunnel;
		datagrams.router = tunnel;
		computer = new Computer(tunnel);
	}

	@Test
	public void framingEscapesControlCharactersAndChecksTheFcs() {
		// The frame holds 0x7e and 0x7d, the flag and escape bytes of PPP framing, and bytes below
		// 0x20, so encoding must escape several of its bytes.
		byte[] frame = { (byte) 0xc0, 0x21, 1, 1, 0, 4, 0x7e, 0x7d };
		ByteBuffer encoded = ByteBuffer.allocate(64);
		Hdlc.encode(frame, frame.length, -1, encoded);
		byte[] bytes = Arrays.copyOf(encoded.array(), encoded.limit());
		// Only the first and last bytes, the flags, may be 0x7e; every byte between them must also
		// be at or above 0x20, so control characters were escaped.
		for (int i = 1; i < bytes.length - 1; i++)
			assertTrue(bytes[i] != 0x7e && (bytes[i] & 0xff) >= 0x20);

		Hdlc decoder = new Hdlc();
		boolean done = false;
		for (byte b : bytes)
			done = decoder.decode(b);
		assertTrue(done);
		// The decoded frame begins at offset 2 of decoder.frame and runs up to decoder.length.
		assertArrayEquals(frame, Arrays.copyOfRange(decoder.frame, 2, decoder.length));

		// Flipping one bit must make the frame check fail, so decode never reports a finished
		// frame.
		bytes[5] ^= 1;
		decoder.reset();
		for (byte b : bytes)
			done = decoder.decode(b);
		assertFalse(done);
	}

	@Test
	public void otherProtocolsAreRejectedAndAFailedConnectIsReset() throws Exception {
		computer.dial("Default");
		// CCP, which dial-up clients ask for
		computer.sendControl(0x80fd, 1, 1);
		// The reject is expected on protocol 0xc021 with code 8, with the rejected protocol number
		// at offset 6.
		byte[] reject = computer.receive(0xc021, 8);
		assertNotNull(reject);
		assertEquals(0x80fd, Ip.getShort(reject, 6));

		// Binding port 0 picks a free loopback port; closing it at once leaves nothing listening
		// there, so the tunnel's connect is refused.
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByAddress(LocalHosts.loopback));
		int port = closed.getLocalPort();
		closed.close();
		// The SYN's sequence number 1000 uses up one number, so the reset must acknowledge 1001.
		computer.sendTcp(40000, port, 1000, 0, TcpConnection.SYN, new byte[0]);
		byte[] reset = computer.receiveTcp(40000);
		// After a 20-byte IP header, offset 33 is the TCP flags byte and offset 28 the
		// acknowledgment number.
		assertEquals(TcpConnection.RST | TcpConnection.ACK, reset[33]);
		assertEquals(1001, Ip.getInt(reset, 28));
	}

	@Test
	public void fragmentsOfADatagramArePutTogether() throws Exception {
		computer.dial("Default");
		// A DNS query with id 9, the recursion-desired bit set, and one question for router.ip
		// with type A and class IN: 27 bytes.
		byte[] query = { 0, 9, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 6, 'r', 'o', 'u', 't', 'e', 'r', 2, 'i', 'p', 0, 0, 1, 0, 1 };
		// 8 UDP header bytes plus 27 query bytes gives 35; the header holds source port 5000,
		// destination port 53 and that length.
		byte[] udp = new byte[8 + query.length];
		Ip.putShort(udp, 0, 5000);
		Ip.putShort(udp, 2, 53);
		Ip.putShort(udp, 4, udp.length);
		System.arraycopy(query, 0, udp, 8, query.length);
		Ip.checksum(udp, 0, udp.length, Ip.UDP, Computer.CLIENT, Computer.GATEWAY, 6);
		// the second half first: 16 bytes at offset 0 with more fragments to come, the rest at 16
		byte[] second = new byte[2 + 20 + udp.length - 16];
		// Fragment offsets count 8-byte units, so the value 2 places these 19 bytes (UDP bytes 16
		// to 34) at byte 16; 39 is 20 header bytes plus those 19, and both pieces share
		// identification 77.
		Ip.header(second, 0, second.length - 2, 77, 2, Ip.UDP, Computer.CLIENT, Computer.GATEWAY);
		System.arraycopy(udp, 16, second, 22, udp.length - 16);
		computer.send(second);
		byte[] first = new byte[2 + 20 + 16];
		// 0x2000 is the more-fragments bit with offset 0; this piece carries UDP bytes 0 to 15.
		Ip.header(first, 0, first.length - 2, 77, 0x2000, Ip.UDP, Computer.CLIENT, Computer.GATEWAY);
		System.arraycopy(udp, 0, first, 22, 16);
		// The head piece is sent last, so reassembly must not depend on the order the pieces
		// arrive in.
		computer.send(first);
		byte[] answer = computer.receiveUdp(5000);
		// Byte 1 is the low byte of the reply's id, which must match the query's 9.
		assertEquals(9, answer[1]);
		assertArrayEquals(ROUTER, Arrays.copyOfRange(answer, answer.length - 4, answer.length));
	}
}
