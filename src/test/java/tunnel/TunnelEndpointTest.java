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
 * and a reset for a connection that cannot be made. The jobs themselves are in TetheringTest.
 */
public class TunnelEndpointTest {
	private Computer computer;

	@Before
	public void setUp() throws Exception {
		CachingResolver resolver = new CachingResolver(new DnsCache(), null, DnsPacket.DEFAULT);
		AddressResolver connections = new AddressResolver(null, Computer.GATEWAY, new ForwardingDnsProxy(null, resolver), new ObjectHolder<EventSink>());
		RequestFilter datagrams = new RequestFilter(Computer.GATEWAY, resolver, new ObjectHolder<EventSink>());
		TunnelEndpoint tunnel = new TunnelEndpoint(null, "123", Computer.CLIENT, Computer.GATEWAY, Computer.GATEWAY, null, Clocks.system, DefaultServices.instance, connections, datagrams, null, 0, "test", new BufferPool(), null) {
		};
		connections.router = tunnel;
		datagrams.router = tunnel;
		computer = new Computer(tunnel);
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

	@Test
	public void otherProtocolsAreRejectedAndAFailedConnectIsReset() throws Exception {
		computer.dial("Default");
		// CCP, which dial-up clients ask for
		computer.sendControl(0x80fd, 1, 1);
		byte[] reject = computer.receive(0xc021, 8);
		assertNotNull(reject);
		assertEquals(0x80fd, Ip.getShort(reject, 6));

		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByAddress(LocalHosts.loopback));
		int port = closed.getLocalPort();
		closed.close();
		computer.sendTcp(40000, port, 1000, 0, TcpConnection.SYN, new byte[0]);
		byte[] reset = computer.receiveTcp(40000);
		assertEquals(TcpConnection.RST | TcpConnection.ACK, reset[33]);
		assertEquals(1001, Ip.getInt(reset, 28));
	}
}
