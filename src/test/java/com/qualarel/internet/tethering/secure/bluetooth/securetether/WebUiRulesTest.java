package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static webui.WebBrowser.hash;
import static webui.WebBrowser.number;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferenceStorage;
import security.SessionState;
import tunnel.Computer;
import upstream.NetworkUpstreamProvider;
import webui.WebBrowser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The web UI's Monitor, Firewall, Forwards and Tools jobs through the service: the test is the computer
 * dialled in over Bluetooth and the paired browser on it (holding the secret the service keeps),
 * at the tunnel's gateway, sending the commands and the import as the page's script builds them.
 */
@RunWith(RobolectricTestRunner.class)
public class WebUiRulesTest {
	private static final int RST = 4, SYN = 2, PSH = 8, ACK = 16;
	private static final byte[] LOOPBACK = { 127, 0, 0, 1 };

	private ModemService service;
	private Computer computer;
	private WebBrowser stats, browser;
	private WebBrowser.Page first;
	private int requestId;

	/** A blocked host name is neither looked up (over UDP or TCP) nor reached; allowed again it is both. The page lists the filter, after a restart too. */
	@Test
	public void aNameFilterBlocksLookupsAndConnectionsAndOutlastsARestart() throws Exception {
		DatagramSocket dns = TetheringTest.upstream(LOOPBACK, new AtomicInteger());
		ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		try {
			start("alice");
			// looked up over TCP: the address is known as the name's
			assertArrayEquals(LOOPBACK, TetheringTest.tail(tcpLookup(40103, "www.blocked.test"), 4));
			command(code(0x14) + string("www.blocked.test"));
			await("www.blocked.test blocked");
			assertEquals(5, lookup(5001, "www.blocked.test")[3] & 15);
			assertEquals(5, tcpLookup(40104, "www.blocked.test")[3] & 15);
			assertEquals(RST, connect(40101, server.getLocalPort()) & RST);

			command(code(0x1D) + number(id("www.blocked.test")));
			await("www.blocked.test allowed");
			assertArrayEquals(LOOPBACK, TetheringTest.tail(lookup(5002, "www.blocked.test"), 4));
			assertEquals(SYN | ACK, connect(40102, server.getLocalPort()));

			command(code(0x1E) + number(id("www.blocked.test")));
			await("www.blocked.test blocked");
			start("alice");
			await("www.blocked.test blocked");
			assertEquals(5, lookup(5003, "www.blocked.test")[3] & 15);
		} finally {
			System.clearProperty(NetworkUpstreamProvider.SERVER_PROPERTY);
			dns.close();
			server.close();
		}
	}

	/** An active TCP and UDP forward carries connections and datagrams to the phone's port on to the computer's port; deactivated, it closes the ports. */
	@Test
	public void anActiveForwardCarriesConnectionsAndDatagramsToTheComputerUntilDeactivated() throws Exception {
		start("bob");
		int external;
		try (ServerSocket probe = new ServerSocket(0); DatagramSocket udp = new DatagramSocket(probe.getLocalPort())) {
			external = probe.getLocalPort();
		}
		command(code(0x20 | 1 | 2 | 4) + port(external) + port(8080));
		await(external + ">8080 listening");
		try (Socket outside = new Socket(InetAddress.getLoopbackAddress(), external)) {
			// the tunnel opens the connection to the computer's port
			byte[] syn = computer.receiveTcp(8080);
			assertEquals(SYN, syn[33]);
			int from = ByteBuffer.wrap(syn, 20, 2).getShort() & 0xFFFF, seq = ByteBuffer.wrap(syn, 24, 4).getInt() + 1;
			computer.sendTcp(8080, from, 5000, seq, SYN | ACK, new byte[0]);
			outside.getOutputStream().write("ping".getBytes());
			assertEquals("ping", new String(computer.dataSegment(8080), 40, 4));
			computer.sendTcp(8080, from, 5001, seq + 4, ACK | PSH, "pong".getBytes());
			byte[] reply = new byte[4];
			new DataInputStream(outside.getInputStream()).readFully(reply);
			assertEquals("pong", new String(reply));
		}
		try (DatagramSocket outside = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
			outside.send(new DatagramPacket("ping".getBytes(), 4, InetAddress.getLoopbackAddress(), external));
			assertEquals("ping", new String(computer.receiveUdp(8080)));
			// the reply to the gateway's port that sent it goes back to the sender
			computer.sendUdp(8080, computer.udpSourcePort, "pong".getBytes());
			DatagramPacket reply = new DatagramPacket(new byte[4], 4);
			outside.setSoTimeout(5000);
			outside.receive(reply);
			assertEquals("pong", new String(reply.getData()));
		}

		command(code(0x28) + number(id(external + ">8080")));
		await(external + ">8080 idle");
		try {
			new Socket(InetAddress.getLoopbackAddress(), external).close();
			fail("the external port is open");
		} catch (ConnectException expected) {
		}
		new DatagramSocket(external).close();
	}

	/** An import through the page's form replaces the filters and forwards with those of the file, as the export gave it. */
	@Test
	public void anImportReplacesTheFiltersAndForwards() throws Exception {
		start("carol");
		command(code(0x10) + address(0x0A000001));
		command(code(0x20 | 2) + port(20000) + port(80));
		await("10.0.0.1 blocked", "20000>80 idle");
		String export = browser.get("/filters.dat");
		assertEquals(export, "200", export.substring(9, 12));

		command(code(0x2F) + number(id("20000>80")));
		command(code(0x17) + string("example.test"));
		await("*.example.test allowed", "10.0.0.1 blocked");

		ByteArrayOutputStream form = new ByteArrayOutputStream();
		form.write(("--form\r\nContent-Disposition: form-data; name=\"importFile\"; filename=\"filters.dat\"\r\n"
				+ "Content-Type: application/octet-stream\r\n\r\n" + export.substring(export.indexOf("\r\n\r\n") + 4) + "\r\n--form--\r\n")
				.getBytes(StandardCharsets.ISO_8859_1));
		String response = browser.post("/import.html?" + auth(), "multipart/form-data; boundary=form", form.toByteArray());
		assertEquals(response, "200", response.substring(9, 12));
		await("10.0.0.1 blocked", "20000>80 idle");
	}

	/** The Monitor's pause holds a connection's data back until unpaused; its drop resets it for the computer and closes it outside. */
	@Test
	public void theMonitorPausesAndDropsAConnection() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
			start("dave");
			int port = server.getLocalPort();
			computer.sendTcp(0x7F000001, 40200, port, 1000, 0, SYN, new byte[0]);
			int seq = ByteBuffer.wrap(computer.receiveTcp(40200), 24, 4).getInt() + 1;
			computer.sendTcp(0x7F000001, 40200, port, 1001, seq, ACK, new byte[0]);
			Socket outside = server.accept();
			InputStream in = outside.getInputStream();
			outside.setSoTimeout(1000);
			String row = "192.168.234.100:40200 to 127.0.0.1:" + port;

			int id = awaitConnection(row, "established");
			command(code(1) + number(id));
			awaitConnection(row, "paused");
			// the computer is told the window is shut, and the outside's data waits
			byte[] ack = computer.receiveTcp(40200);
			while (ByteBuffer.wrap(ack, 34, 2).getShort() != 0)
				ack = computer.receiveTcp(40200);
			outside.getOutputStream().write("ping".getBytes());
			assertNull(computer.dataSegment(40200));
			command(code(2) + number(id));
			assertEquals("ping", new String(computer.dataSegment(40200), 40, 4));
			computer.sendTcp(0x7F000001, 40200, port, 1001, seq, ACK | PSH, "pong".getBytes());
			assertEquals("pong", new String(in.readNBytes(4)));

			command(code(0) + number(id));
			awaitConnection(row, "aborted");
			for (byte[] segment = computer.receiveTcp(40200); (segment[33] & RST) == 0; segment = computer.receiveTcp(40200))
				;
			assertEquals(-1, in.read());
			awaitConnection(row, null);
		}
	}

	/** Starts the service, dials in as the user, and opens the page and its status stream at the gateway. */
	private void start(String user) throws Exception {
		service = Robolectric.buildService(ModemService.class).create().get();
		computer = TetheringTest.connect(service, BluetoothProfile.LAP);
		computer.dial(user);
		stats = tunnel(40000).openStats();
		browser = tunnel(40001);
		first = stats.next();
		requestId = 0;
	}

	private WebBrowser tunnel(int port) throws Exception {
		Computer.Tcp tcp = computer.connectTcp(port, 80);
		return new WebBrowser(tcp.in, tcp.out);
	}

	/** @return the answer to the computer's DNS query for the name */
	private byte[] lookup(int port, String name) throws Exception {
		computer.sendUdp(port, 53, TetheringTest.query(port & 0x7F, name));
		return computer.receiveUdp(port);
	}

	/** @return the answer to the computer's DNS query for the name over TCP, from the port */
	private byte[] tcpLookup(int port, String name) throws Exception {
		Computer.Tcp tcp = computer.connectTcp(port, 53);
		byte[] query = TetheringTest.query(port & 0x7F, name);
		tcp.out.write(ByteBuffer.allocate(2 + query.length).putShort((short) query.length).put(query).array());
		tcp.out.flush();
		DataInputStream in = new DataInputStream(tcp.in);
		byte[] answer = new byte[in.readUnsignedShort()];
		in.readFully(answer);
		return answer;
	}

	/** @return the flags of the answer to the computer's SYN to the port on 127.0.0.1 */
	private int connect(int port, int destinationPort) throws Exception {
		computer.sendTcp(0x7F000001, port, destinationPort, 1000, 0, SYN, new byte[0]);
		return computer.receiveTcp(port)[33];
	}

	/** The query of an authenticated request, as the page's buildAuth makes it with the secret the service keeps. */
	private String auth() throws Exception {
		SessionState secret = (SessionState) new PreferenceStorage(service, "cfg_svc").readOrDefault("secret", new SessionState());
		requestId++;
		return "s=" + first.sessionId + "&i=" + number(requestId) + "&h=" + hash(secret.key, first.tail, requestId);
	}

	/** The page's sendCommand. */
	private void command(String command) throws Exception {
		assertEquals("200", browser.status("/do.gif?t=1&" + auth() + "&c=" + command));
	}

	/** Reads the status stream until the Firewall and Forwards pages show just these rows ("filter status", "external>internal status"). */
	private void await(String... rows) throws Exception {
		List<String> expected = new ArrayList<String>(Arrays.asList(rows));
		Collections.sort(expected);
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < 10 && !shown.equals(expected); i++) {
			stats.next();
			shown.clear();
			for (String[] row : stats.rules())
				shown.add(row[1] + " " + row[2]);
			Collections.sort(shown);
		}
		assertEquals(expected, shown);
	}

	/** Reads the status stream until the Monitor page shows the connection ("source to destination") in the state, or not at all (null); @return its id */
	private int awaitConnection(String connection, String state) throws Exception {
		String shown = null, id = "0";
		for (int i = 0; i == 0 || i < 10 && !Objects.equals(state, shown); i++) {
			stats.next();
			shown = null;
			for (String[] row : stats.connections())
				if (row[1].equals(connection)) {
					shown = row[2];
					id = row[0];
				}
		}
		assertEquals(state, shown);
		return Integer.parseInt(id);
	}

	/** The id the page holds for the filter or forward ("external>internal"). */
	private int id(String rule) {
		for (String[] row : stats.rules())
			if (row[1].equals(rule))
				return Integer.parseInt(row[0]);
		throw new AssertionError(rule);
	}

	// the script's encoders for commands: encode, encodeIPv4Address, encodePort, encodeString

	private static String code(int value) {
		return String.valueOf(WebBrowser.Page.ALPHABET.charAt(value & 0x3F));
	}

	private static String address(int value) {
		return code(value >>> 30) + code(value >> 24) + code(value >> 18) + code(value >> 12) + code(value >> 6) + code(value);
	}

	private static String port(int value) {
		return code((value >> 12) & 0x0F) + code(value >> 6) + code(value);
	}

	private static String string(String text) {
		StringBuilder chars = new StringBuilder();
		int value = 0, bits = 0;
		for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
			value = (value << 8) | (b & 0xFF);
			for (bits += 8; bits >= 6; bits -= 6)
				chars.append(code(value >> (bits - 6)));
		}
		if (bits > 0)
			chars.append(code(value << (6 - bits)));
		return number(chars.length() + 1) + chars;
	}
}
