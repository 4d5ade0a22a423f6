/*
 * Plays the computer on the Bluetooth side of ModemService: connect() hands the service a shadow
 * socket as if it had been accepted on a profile, and wraps the socket's streams in a
 * tunnel.Computer that dials PPP and sends and reads IP packets. The tests cover IPCP address and
 * DNS assignment, DNS answered locally, from upstream and from cache, TCP relayed to a loopback
 * server, DNS over TCP, and the byte counts in the connection's notification until an LCP
 * terminate ends the session. Each test gets a freshly created service from setUp.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import core.CancelToken;
import dns.DnsPacket;
import resolver.DnsQuestion;
import tunnel.Computer;
import upstream.NetworkUpstreamProvider;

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

/**
 * The tethering jobs, with the test as the computer on the Bluetooth socket: dial-up, DNS, TCP
 * through the NAT, and the connection's notification.
 */
@RunWith(RobolectricTestRunner.class)
public class TetheringTest {
	/**
	 * Bit values of these flags in the TCP header's flags byte.
	 */
	private static final int ACK = 16, PSH = 8, FIN = 1;
	private static final byte[] ROUTER = { (byte) 192, (byte) 168, (byte) 234, 1 };
	/** The IPCP Nak's options: address 192.168.234.100, DNS server 192.168.234.1. */
	private static final byte[] ADDRESSES = { 3, 6, (byte) 192, (byte) 168, (byte) 234, 100, (byte) 129, 6, (byte) 192, (byte) 168, (byte) 234, 1 };

	private ModemService service;
	/**
	 * Static, so each connect in the run gets a different address; the & 0xFF wraps it after 256.
	 */
	private static int device;

	@Before
	public void setUp() {
		service = Robolectric.buildService(ModemService.class).create().get();
	}

	/** A computer connects to the service over the profile's socket. */
	static Computer connect(ModemService service, BluetoothProfile profile) throws Exception {
		BluetoothDevice computer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(String.format("00:11:22:33:44:%02X", device++ & 0xFF));
		// an accepted socket, which knows its remote device
		BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
		ReflectionHelpers.setField(socket, "mDevice", computer);
		ShadowBluetoothSocket shadow = shadowOf(socket);
		// The computer reads what the service writes to the socket and writes what the service
		// reads.
		Computer result = new Computer(shadow.getOutputStreamSink(), shadow.getInputStreamFeeder());
		service.onConnected(socket, profile);
		return result;
	}

	/**
	 * Drops the first six bytes of the returned packet, leaving only the option list compared
	 * against ADDRESSES.
	 */
	private static byte[] options(byte[] nak) {
		return Arrays.copyOfRange(nak, 6, nak.length);
	}

	/**
	 * Builds a standard DNS query: id in the second byte, recursion desired, one question, then
	 * length-prefixed labels ("router.ip" becomes 6 router 2 ip 0), type A and class IN.
	 */
	static byte[] query(int id, String name) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { 0, (byte) id, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0 }, 0, 12);
		for (String label : name.split("\\.")) {
			out.write(label.length());
			out.write(label.getBytes(), 0, label.length());
		}
		out.write(new byte[] { 0, 0, 1, 0, 1 }, 0, 5);
		return out.toByteArray();
	}

	/**
	 * For an A answer, the last four bytes are the address.
	 */
	static byte[] tail(byte[] data, int count) {
		return Arrays.copyOfRange(data, data.length - count, data.length);
	}

	@Test
	public void dialingOverDunAndLapGivesTheComputerItsAddressAndDns() throws Exception {
		Computer dun = connect(service, BluetoothProfile.DUN);
		// DUN needs an ATD dial before PPP; the LAP connection below goes straight to PPP.
		assertTrue(dun.command("ATD*99#", "CONNECT"));
		assertArrayEquals(ADDRESSES, options(dun.dial("Default")));

		Computer lap = connect(service, BluetoothProfile.LAP);
		assertArrayEquals(ADDRESSES, options(lap.dial("Default")));
	}

	/** A DNS server on this machine that answers every query with the address, and the tunnel's DNS set to ask it. */
	static DatagramSocket upstream(final byte[] address, final AtomicInteger queries) throws Exception {
		// Port 0 picks a free port on loopback, which the system property below then points the
		// tunnel at.
		final DatagramSocket upstream = new DatagramSocket(0, InetAddress.getLoopbackAddress());
		Thread responder = new Thread() {
			@Override
			public void run() {
				byte[] buffer = new byte[512];
				try {
					while (true) {
						DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
						upstream.receive(packet);
						queries.incrementAndGet();
						DnsQuestion question = DnsPacket.DEFAULT.readQuestions(buffer, 0, packet.getLength())[0];
						// Echoes the query's id from the first two bytes, with a TTL of 60.
						byte[] answer = DnsPacket.buildAnswer(60, (buffer[0] & 0xff) << 8 | buffer[1] & 0xff, false, true, question, 0, address);
						upstream.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
					}
				} catch (Exception ex) {
				}
			}
		};
		responder.setDaemon(true);
		responder.start();
		System.setProperty(NetworkUpstreamProvider.SERVER_PROPERTY, "127.0.0.1:" + upstream.getLocalPort());
		return upstream;
	}

	@Test
	public void dnsQueriesAreAnsweredFromTheCacheAndUpstream() throws Exception {
		AtomicInteger queries = new AtomicInteger();
		DatagramSocket upstream = upstream(new byte[] { 10, 0, 0, 7 }, queries);
		try {
			Computer computer = connect(service, BluetoothProfile.LAP);
			computer.dial("Default");
			computer.sendUdp(5000, 53, query(1, "router.ip"));
			// The router's own name is answered with the router address; the count of 1 at the end
			// shows it never went upstream.
			assertArrayEquals(ROUTER, tail(computer.receiveUdp(5000), 4));

			computer.sendUdp(5001, 53, query(2, "elsewhere.test"));
			assertArrayEquals(new byte[] { 10, 0, 0, 7 }, tail(computer.receiveUdp(5001), 4));
			computer.sendUdp(5002, 53, query(3, "elsewhere.test"));
			byte[] again = computer.receiveUdp(5002);
			// The second lookup comes from the cache yet must carry the new query's id, 3.
			assertEquals(3, again[1]);
			assertArrayEquals(new byte[] { 10, 0, 0, 7 }, tail(again, 4));
			assertEquals(1, queries.get());
		} finally {
			System.clearProperty(NetworkUpstreamProvider.SERVER_PROPERTY);
			upstream.close();
		}
	}

	@Test
	public void tcpReachesAServerOnThisMachineAndDnsOverTcp() throws Exception {
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int port = server.getLocalPort();
		Computer computer = connect(service, BluetoothProfile.LAP);
		computer.dial("Default");

		// open returns the sequence number the computer acknowledges with; the computer's own data
		// starts at 1001, as the sequence numbers below show.
		int seq = computer.open(40000, port);
		Socket accepted = server.accept();
		// a segment before the window, as a window probe is, gets an acknowledgement
		computer.sendTcp(40000, port, 1000, seq, ACK, new byte[0]);
		// Byte 28 is the acknowledgement field after the 20-byte IP header; the reply acknowledges
		// 1001 even though the segment was at 1000.
		assertEquals(1001, ByteBuffer.wrap(computer.receiveTcp(40000)).getInt(28));
		computer.sendTcp(40000, port, 1001, seq, ACK | PSH, "hello".getBytes());
		InputStream in = accepted.getInputStream();
		byte[] received = new byte[5];
		// Reads until all five bytes have arrived, since one read may return fewer.
		for (int done = 0; done < 5; done += in.read(received, done, 5 - done)) {
		}
		assertEquals("hello", new String(received));
		accepted.getOutputStream().write("world".getBytes());
		byte[] segment = computer.dataSegment(40000);
		// Payload starts at byte 40, after 20 bytes of IP and 20 of TCP header.
		assertEquals("world", new String(segment, 40, 5));
		// 1006 is 1001 plus the five bytes of "hello"; seq + 5 acknowledges "world".
		computer.sendTcp(40000, port, 1006, seq + 5, ACK | FIN, new byte[0]);
		assertEquals(-1, in.read());
		accepted.close();
		segment = computer.dataSegment(40000);
		// Byte 33 is the TCP flags byte; the server's close must arrive as a FIN.
		assertTrue((segment[33] & FIN) != 0);
		// A FIN takes one sequence number, so 1007 and seq + 6.
		computer.sendTcp(40000, port, 1007, seq + 6, ACK, new byte[0]);
		server.close();

		seq = computer.open(40001, 53);
		byte[] query = query(4, "router.ip");
		// DNS over TCP needs a two-byte length before the query.
		computer.sendTcp(40001, 53, 1001, seq, ACK | PSH, ByteBuffer.allocate(2 + query.length).putShort((short) query.length).put(query).array());
		segment = computer.dataSegment(40001);
		// The IP total length, in bytes 2 and 3, minus the 40 header bytes gives the TCP payload
		// length.
		int length = ((segment[2] & 0xff) << 8 | (segment[3] & 0xff)) - 40;
		// Byte 43 is the low byte of the DNS id, after the two-byte length at 40 and 41.
		assertEquals(4, segment[43]);
		// Cutting at the payload's end means tail reads the answer's last four bytes and not
		// anything past them.
		assertArrayEquals(ROUTER, tail(Arrays.copyOf(segment, 40 + length), 4));
	}

	@Test
	public void theNotificationShowsTheBytesAndHangingUpEndsTheSession() throws Exception {
		Computer computer = connect(service, BluetoothProfile.LAP);
		computer.dial("Default");
		refresh();
		String text = sessionText();
		assertNotNull(text);
		// Both counts must start with a nonzero digit, since the dial itself moved bytes each way.
		assertTrue(text, text.matches("Sent: [1-9].*B, Received: [1-9].*B"));

		// LCP (0xc021) Terminate-Request, code 5 with id 9, which must be answered by a
		// Terminate-Ack, code 6.
		computer.sendControl(0xc021, 5, 9);
		assertNotNull(computer.receive(0xc021, 6));
		// Polls up to two seconds for the session's notification to go away.
		for (int i = 0; i < 100 && sessionText() != null; i++)
			Thread.sleep(20);
		assertNull(sessionText());
	}

	/** Runs the service's status loop briefly, as its worker does. */
	private void refresh() throws InterruptedException {
		// Cancels the token from another thread after 100 ms so onCycle returns; join keeps that
		// thread from outliving the call.
		final CancelToken token = new CancelToken();
		Thread stopper = new Thread() {
			@Override
			public void run() {
				try {
					Thread.sleep(100);
				} catch (InterruptedException ex) {
				}
				token.cancel();
			}
		};
		stopper.start();
		service.onCycle(token);
		stopper.join();
	}

	/** @return the text of the connection's notification, or null if there is none */
	private String sessionText() {
		// The connection's notification is the one whose text starts with "Sent: ".
		NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
		for (Notification notification : shadowOf(manager).getAllNotifications()) {
			CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
			if (text != null && text.toString().startsWith("Sent: "))
				return text.toString();
		}
		return null;
	}
}
