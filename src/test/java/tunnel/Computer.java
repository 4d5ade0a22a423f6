package tunnel;

import net.jalrorex.StreamHandler;
import net.jalrorex.StreamListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The test's computer on the link: speaks PPP, IPv4, UDP and a little TCP to a tunnel, either
 * driving the tunnel's StreamHandler the way the Bluetooth stream does, or over the byte streams
 * of the computer's end of a link.
 */
public final class Computer implements StreamListener {
	public static final int CLIENT = 0xC0A8EA64, GATEWAY = 0xC0A8EA01;
	private static final int ACK = 16, PSH = 8, FIN = 1, SYN = 2;

	private final StreamHandler link;
	private final OutputStream out;
	private final ByteArrayOutputStream in = new ByteArrayOutputStream();
	private volatile boolean writeInterest;
	public volatile boolean closed;
	private final Hdlc decoder = new Hdlc();
	private final ArrayDeque<byte[]> frames = new ArrayDeque<byte[]>();
	/** Per port of the computer's, the sequence number the tunnel's window ends at, as its latest segment there gave it. */
	private final Map<Integer, Integer> windowEnds = new HashMap<Integer, Integer>();
	private int ipId;

	public Computer(StreamHandler link) {
		this.link = link;
		out = null;
		link.attach(this, null);
	}

	/** The computer on a link's streams, as after a dial-up modem's CONNECT. */
	public Computer(final InputStream input, OutputStream output) {
		link = null;
		out = output;
		Thread reader = new Thread("Computer") {
			@Override
			public void run() {
				byte[] buffer = new byte[4096];
				try {
					for (int count; (count = input.read(buffer)) > 0; )
						synchronized (in) {
							in.write(buffer, 0, count);
						}
				} catch (IOException ex) {
				}
				closed = true;
			}
		};
		reader.setDaemon(true);
		reader.start();
	}

	/** Sends an AT command line, then waits for the modem's reply to contain the text. */
	public boolean command(String line, String reply) throws IOException, InterruptedException {
		out.write((line + "\r").getBytes("US-ASCII"));
		out.flush();
		long deadline = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < deadline) {
			synchronized (in) {
				if (new String(in.toByteArray(), "US-ASCII").contains(reply)) {
					in.reset();
					return true;
				}
			}
			Thread.sleep(5);
		}
		return false;
	}

	// --- PPP ---

	/** Sends a frame: protocol field and information. */
	public void send(byte[] frame) throws IOException {
		ByteBuffer encoded = ByteBuffer.allocate(2 * frame.length + 16);
		Hdlc.encode(frame, frame.length, -1, encoded);
		final ByteBuffer data = encoded;
		if (out != null) {
			out.write(data.array(), 0, data.limit());
			out.flush();
			return;
		}
		link.setReadChannel(new ReadableByteChannel() {
			@Override
			public int read(ByteBuffer buffer) {
				int count = Math.min(buffer.remaining(), data.remaining());
				for (int i = 0; i < count; i++)
					buffer.put(data.get());
				return count;
			}

			@Override
			public boolean isOpen() {
				return true;
			}

			@Override
			public void close() {
			}
		});
	}

	public void sendControl(int protocol, int code, int id, int... data) throws IOException {
		byte[] frame = new byte[6 + data.length];
		Ip.putShort(frame, 0, protocol);
		frame[2] = (byte) code;
		frame[3] = (byte) id;
		Ip.putShort(frame, 4, 4 + data.length);
		for (int i = 0; i < data.length; i++)
			frame[6 + i] = (byte) data[i];
		send(frame);
	}

	/** @return the next frame of the protocol (and code, unless -1) from the tunnel; others stay queued */
	public byte[] receive(int protocol, int code) throws IOException, InterruptedException {
		return receive(protocol, code, -1);
	}

	/** As above; unless tcpPort is -1, only a TCP segment to that port. */
	private byte[] receive(int protocol, int code, int tcpPort) throws IOException, InterruptedException {
		long deadline = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < deadline) {
			for (Iterator<byte[]> i = frames.iterator(); i.hasNext(); ) {
				byte[] frame = i.next();
				if (Ip.getShort(frame, 0) == protocol && (code < 0 || frame[2] == code)
						&& (tcpPort < 0 || frame[11] == Ip.TCP && Ip.getShort(frame, 24) == tcpPort)) {
					i.remove();
					return frame;
				}
			}
			poll();
		}
		return null;
	}

	/** Takes in what the tunnel has sent, if anything. */
	private void poll() throws IOException, InterruptedException {
		if (link == null) {
			byte[] received;
			synchronized (in) {
				received = in.toByteArray();
				in.reset();
			}
			decode(received);
			if (received.length == 0)
				Thread.sleep(5);
		} else if (writeInterest) {
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			link.setWriteChannel(new WritableByteChannel() {
				@Override
				public int write(ByteBuffer buffer) {
					int count = buffer.remaining();
					while (buffer.hasRemaining())
						out.write(buffer.get());
					return count;
				}

				@Override
				public boolean isOpen() {
					return true;
				}

				@Override
				public void close() {
				}
			});
			decode(out.toByteArray());
		} else
			Thread.sleep(5);
	}

	private void decode(byte[] data) {
		for (byte b : data)
			if (decoder.decode(b)) {
				// skip address and control
				byte[] frame = Arrays.copyOfRange(decoder.frame, 2, decoder.length);
				frames.add(frame);
				decoder.reset();
				if (Ip.getShort(frame, 0) == Ip.PROTOCOL && frame[11] == Ip.TCP && (frame[35] & ACK) != 0)
					windowEnds.put(Ip.getShort(frame, 24), Ip.getInt(frame, 30) + Ip.getShort(frame, 36));
			}
	}

	/** Negotiates LCP, CHAP as user, IPCP; returns the tunnel's IPCP Nak with the addresses to use. */
	public byte[] dial(String user) throws Exception {
		sendControl(0xc021, 1, 1, 5, 6, 1, 2, 3, 4);
		byte[] request = receive(0xc021, 1);
		assertNotNull(request);
		// ack the tunnel's request as it stands
		request[2] = 2;
		send(request);
		assertNotNull(receive(0xc021, 2));
		byte[] challenge = receive(0xc223, 1);
		assertNotNull(challenge);
		byte[] name = user.getBytes("US-ASCII");
		int[] response = new int[1 + 16 + name.length];
		response[0] = 16;
		for (int i = 0; i < name.length; i++)
			response[17 + i] = name[i];
		sendControl(0xc223, 2, challenge[3], response);
		assertNotNull(receive(0xc223, 3));
		// ask for an address and a DNS server
		sendControl(0x8021, 1, 2, 3, 6, 0, 0, 0, 0, 129, 6, 0, 0, 0, 0);
		byte[] nak = receive(0x8021, 3);
		assertNotNull(nak);
		byte[] ipcp = receive(0x8021, 1);
		assertNotNull(ipcp);
		ipcp[2] = 2;
		send(ipcp);
		byte[] again = nak.clone();
		again[2] = 1;
		again[3] = 3;
		send(again);
		assertNotNull(receive(0x8021, 2));
		return nak;
	}

	// --- IPv4 ---

	public void sendUdp(int port, int destinationPort, byte[] data) throws IOException {
		byte[] packet = new byte[2 + 20 + 8 + data.length];
		Ip.putShort(packet, 22, port);
		Ip.putShort(packet, 24, destinationPort);
		Ip.putShort(packet, 26, 8 + data.length);
		System.arraycopy(data, 0, packet, 30, data.length);
		Ip.checksum(packet, 22, 8 + data.length, Ip.UDP, CLIENT, GATEWAY, 28);
		Ip.header(packet, 0, 20 + 8 + data.length, ++ipId, 0, Ip.UDP, CLIENT, GATEWAY);
		send(packet);
	}

	/** The source port of the datagram receiveUdp returned last. */
	public int udpSourcePort;

	/** @return the payload of the next UDP datagram to the port */
	public byte[] receiveUdp(int port) throws Exception {
		for (byte[] frame; (frame = receive(Ip.PROTOCOL, -1)) != null; )
			if (frame[11] == Ip.UDP && Ip.getShort(frame, 24) == port) {
				udpSourcePort = Ip.getShort(frame, 22);
				return Arrays.copyOfRange(frame, 30, 22 + Ip.getShort(frame, 26));
			}
		return null;
	}

	public void sendTcp(int port, int destinationPort, int seq, int ack, int flags, byte[] data) throws IOException {
		sendTcp(GATEWAY, port, destinationPort, seq, ack, flags, data);
	}

	public void sendTcp(int destination, int port, int destinationPort, int seq, int ack, int flags, byte[] data) throws IOException {
		// no more data goes out than the tunnel's window has room for
		try {
			for (long deadline = System.currentTimeMillis() + 5000; data.length > 0
					&& !(windowEnds.containsKey(port) && seq + data.length - windowEnds.get(port) <= 0); poll())
				if (System.currentTimeMillis() > deadline)
					throw new IOException("no room in the tunnel's window");
		} catch (InterruptedException ex) {
			throw new IOException(ex);
		}
		byte[] packet = new byte[2 + 20 + 20 + data.length];
		Ip.putShort(packet, 22, port);
		Ip.putShort(packet, 24, destinationPort);
		Ip.putInt(packet, 26, seq);
		Ip.putInt(packet, 30, ack);
		packet[34] = 0x50;
		packet[35] = (byte) flags;
		Ip.putShort(packet, 36, 65535);
		System.arraycopy(data, 0, packet, 42, data.length);
		Ip.checksum(packet, 22, 20 + data.length, Ip.TCP, CLIENT, destination, 38);
		Ip.header(packet, 0, 40 + data.length, ++ipId, 0, Ip.TCP, CLIENT, destination);
		send(packet);
	}

	/** @return the next TCP segment (from IP header on) to the port; segments to other ports stay queued */
	public byte[] receiveTcp(int port) throws Exception {
		byte[] frame = receive(Ip.PROTOCOL, -1, port);
		return frame == null ? null : Arrays.copyOfRange(frame, 2, frame.length);
	}

	/** Opens a TCP connection from the port with sequence number 1000; returns the tunnel's next. */
	public int open(int port, int destinationPort) throws Exception {
		sendTcp(port, destinationPort, 1000, 0, SYN, new byte[0]);
		byte[] synAck = receiveTcp(port);
		assertEquals(SYN | ACK, synAck[33]);
		int seq = Ip.getInt(synAck, 24) + 1;
		sendTcp(port, destinationPort, 1001, seq, ACK, new byte[0]);
		return seq;
	}

	/** @return the next segment to the port that carries data or a FIN */
	public byte[] dataSegment(int port) throws Exception {
		for (byte[] segment; (segment = receiveTcp(port)) != null; )
			if (Ip.getShort(segment, 2) > 40 || (segment[33] & FIN) != 0)
				return segment;
		return null;
	}

	/** @return a TCP connection from the port to the gateway's, opened as above */
	public Tcp connectTcp(int port, int destinationPort) throws Exception {
		return new Tcp(port, destinationPort, open(port, destinationPort));
	}

	/**
	 * A TCP connection through the tunnel as a socket's two streams: what is written goes out as
	 * one segment on flush; reads take the data in order and acknowledge it.
	 */
	public final class Tcp {
		private final int port, destinationPort;
		private int seq = 1001, ack;
		private byte[] data = new byte[0];
		private int at;
		private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

		private Tcp(int port, int destinationPort, int ack) {
			this.port = port;
			this.destinationPort = destinationPort;
			this.ack = ack;
		}

		public final InputStream in = new InputStream() {
			@Override
			public int read() throws IOException {
				try {
					while (at == data.length) {
						byte[] segment = dataSegment(port);
						if (segment == null)
							throw new IOException("nothing from the tunnel");
						int header = 20 + ((segment[32] >> 4 & 15) << 2), length = Ip.getShort(segment, 2) - header;
						// data taken before (sent again) is skipped; data after a gap waits to be sent again
						int skip = ack - Ip.getInt(segment, 24);
						if (skip < 0 || skip > length)
							continue;
						if (skip == length && (segment[33] & FIN) != 0) {
							sendTcp(port, destinationPort, seq, ++ack, ACK, new byte[0]);
							return -1;
						}
						data = Arrays.copyOfRange(segment, header + skip, header + length);
						at = 0;
						ack += data.length;
						sendTcp(port, destinationPort, seq, ack, ACK, new byte[0]);
					}
				} catch (IOException ex) {
					throw ex;
				} catch (Exception ex) {
					throw new IOException(ex);
				}
				return data[at++] & 0xff;
			}
		};

		public final OutputStream out = new OutputStream() {
			@Override
			public void write(int b) {
				pending.write(b);
			}

			@Override
			public void flush() throws IOException {
				sendTcp(port, destinationPort, seq, ack, ACK | PSH, pending.toByteArray());
				seq += pending.size();
				pending.reset();
			}
		};
	}

	// --- the link's listener ---

	@Override
	public void onOpen(StreamHandler handler) {
	}

	@Override
	public void onReadEnabled(boolean enabled) {
	}

	@Override
	public void onWriteEnabled(boolean enabled) {
		writeInterest = enabled;
	}

	@Override
	public void onError(Exception reason) {
		closed = true;
	}

	@Override
	public void close() {
		closed = true;
	}
}
