package tunnel;

import inet.HostAddress;
import net.jalrorex.CloseReason;
import net.jalrorex.StreamHandler;
import net.jalrorex.StreamListener;
import net.quasania.Handle;
import network.reassembly.ConnectionInfo;
import network.reassembly.FlowKey;
import sockets.RemoteEndpoint;
import tether.Connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One TCP connection the computer opened through the tunnel. The tunnel's side of it (RFC 793) is
 * kept here: the computer's bytes queue for the target, a real socket or a local stream, and the
 * target's bytes queue until the computer acknowledges them. Unacknowledged data is sent again from
 * the oldest byte after a timeout. All state is guarded by the tunnel's monitor; segments for the
 * computer are made when the tunnel's fair scheduler reads this connection.
 */
final class TcpConnection implements ConnectionInfo, StreamListener {
	static final int FIN = 1, SYN = 2, RST = 4, PSH = 8, ACK = 16;
	private static final int BUFFER = 65535;
	private static final int RTO = 1500;
	private static final int RETRIES = 8;
	private static final int CONNECT_TIMEOUT = 20000;

	private final TunnelEndpoint tunnel;
	private final FlowKey key;
	private final HostAddress client;
	private final int clientPort;
	/** The connection as the web UI lists it. */
	final Connection record;
	private final HostAddress target;
	private final int targetPort;
	Handle handle;

	private final ByteQueue toClient = new ByteQueue(BUFFER);
	private final ByteQueue fromClient = new ByteQueue(BUFFER);
	private final int iss;
	/** True when the tunnel sent the SYN, for a port forward. */
	private final boolean active;
	/** Sequence number of toClient's first byte; everything before it is acknowledged. */
	private int base;
	/** Bytes of toClient sent and not yet acknowledged, and the most of them ever sent. */
	private int sent, sentMost;
	private int window;
	private final int mss;
	private int rcvNxt;
	private int seenFlags;

	private boolean connected, synPending, synAcked;
	private boolean localEof, finSent, finOut, finAcked, clientEof;
	private boolean ackNeeded, resetNeeded, aborted, finished;
	/** The Monitor page paused the connection: no data goes either way. */
	private boolean paused;
	private long timer;
	private int rto = RTO, retries;

	private Socket socket;
	private StreamHandler stream;
	private boolean attached, handlerClosed, readEofReported, closeReported;
	private volatile boolean readInterest, writeInterest;
	private Exception failure;
	private int moved;
	private final AtomicBoolean pumpQueued = new AtomicBoolean();
	private final ReadableByteChannel readChannel = new ReadChannel();
	private final WritableByteChannel writeChannel = new WriteChannel();

	TcpConnection(TunnelEndpoint tunnel, FlowKey key, HostAddress client, int clientPort, HostAddress target, int targetPort, int clientSeq, int mss, int window, int iss) {
		this.tunnel = tunnel;
		this.key = key;
		this.client = client;
		this.clientPort = clientPort;
		this.target = target;
		this.targetPort = targetPort;
		record = tunnel.record(false, client, clientPort, target, targetPort);
		this.rcvNxt = clientSeq + 1;
		this.mss = mss;
		this.window = window;
		this.iss = iss;
		base = iss + 1;
		active = false;
	}

	/**
	 * A connection that came to a port forward's external port: the tunnel opens it towards the
	 * computer's port, from the gateway's port.
	 */
	TcpConnection(TunnelEndpoint tunnel, FlowKey key, HostAddress client, int clientPort, HostAddress gateway, int gatewayPort, Connection record, int mss, int iss) {
		this.tunnel = tunnel;
		this.key = key;
		this.client = client;
		this.clientPort = clientPort;
		this.target = gateway;
		this.targetPort = gatewayPort;
		this.record = record;
		this.mss = mss;
		this.iss = iss;
		base = iss + 1;
		active = true;
	}

	// --- the target ---

	/** Connects a real socket on a thread of its own, which then carries the target's data. */
	void connect(final RemoteEndpoint endpoint) {
		Thread thread = new Thread("TCP " + endpoint.port) {
			@Override
			public void run() {
				Socket s = new Socket();
				try {
					s.connect(new InetSocketAddress(endpoint.address, endpoint.port), CONNECT_TIMEOUT);
					s.setTcpNoDelay(true);
				} catch (IOException ex) {
					close(s);
					fail(ex);
					return;
				}
				carry(s);
			}
		};
		thread.setDaemon(true);
		thread.start();
	}

	/** Takes a socket connected to the outside, whose bytes two threads then carry. */
	void accept(final Socket s) {
		Thread thread = new Thread("TCP " + s.getLocalPort()) {
			@Override
			public void run() {
				carry(s);
			}
		};
		thread.setDaemon(true);
		thread.start();
	}

	private void carry(Socket s) {
		synchronized (tunnel) {
			if (aborted || finished) {
				close(s);
				return;
			}
			socket = s;
			connected = true;
			synPending = true;
		}
		tunnel.signalOutput();
		Thread writer = new Thread("TCP out " + s.getPort()) {
			@Override
			public void run() {
				writeSocket();
			}
		};
		writer.setDaemon(true);
		writer.start();
		readSocket();
	}

	/** Takes a local stream, driven like a socket stream drives its handler. */
	void open(StreamHandler handler) {
		synchronized (tunnel) {
			stream = handler;
			connected = true;
			synPending = true;
		}
		schedulePump();
	}

	private void readSocket() {
		byte[] buffer = tunnel.buffers.acquire();
		try {
			InputStream in = socket.getInputStream();
			while (true) {
				int room;
				synchronized (tunnel) {
					while (!aborted && !finished && (paused || toClient.free() == 0))
						tunnel.wait();
					if (aborted || finished)
						break;
					room = Math.min(toClient.free(), buffer.length);
				}
				int count = in.read(buffer, 0, room);
				synchronized (tunnel) {
					if (count < 0)
						localEof = true;
					else
						tunnel.count(record, false, toClient.put(buffer, 0, count));
				}
				tunnel.signalOutput();
				if (count < 0)
					break;
			}
		} catch (IOException ex) {
			fail(ex);
		} catch (InterruptedException ex) {
			fail(ex);
		} finally {
			tunnel.buffers.release(buffer);
		}
	}

	private void writeSocket() {
		byte[] buffer = new byte[16384];
		try {
			OutputStream out = socket.getOutputStream();
			while (true) {
				int count;
				synchronized (tunnel) {
					while (!aborted && !finished && (paused || fromClient.size() == 0 && !clientEof))
						tunnel.wait();
					if (aborted || finished)
						return;
					count = fromClient.peek(0, buffer, 0, buffer.length);
				}
				if (count == 0) {
					// the computer has closed its side and all its data is out
					socket.shutdownOutput();
					return;
				}
				out.write(buffer, 0, count);
				synchronized (tunnel) {
					consumed(count);
				}
				tunnel.signalOutput();
			}
		} catch (IOException ex) {
			fail(ex);
		} catch (InterruptedException ex) {
			fail(ex);
		}
	}

	private static void close(Socket s) {
		try {
			s.close();
		} catch (IOException ex) {
		}
	}

	/** Resets the connection on the target's error, unless it has ended already. */
	private void fail(Exception cause) {
		synchronized (tunnel) {
			if (!finished)
				abort(true, cause);
		}
		tunnel.signalOutput();
	}

	/** Ends the connection at once, with a RST to the computer if sendReset. Holds the monitor. */
	void abort(boolean sendReset, Exception cause) {
		if (aborted || finished)
			return;
		aborted = true;
		failure = cause;
		resetNeeded = sendReset;
		if (!sendReset)
			finished = true;
		end();
	}

	/** The Monitor page's pause (on) or unpause. Holds the monitor. */
	void pause(boolean on) {
		if (aborted || finished || paused == on)
			return;
		paused = on;
		// the computer learns at once that the window is shut, or open again
		ackNeeded = true;
		record.state = on ? Connection.PAUSED : !synAcked ? Connection.CONNECTING : clientEof || finOut ? Connection.CLOSING : Connection.ESTABLISHED;
		wake();
	}

	private void end() {
		record.state = !aborted ? Connection.CLOSED : synAcked ? Connection.ABORTED : Connection.FAILED;
		if (socket != null)
			close(socket);
		tunnel.notifyAll();
		if (stream != null)
			schedulePump();
		if (finished)
			tunnel.remove(this);
	}

	/** The target took count bytes of the computer's; a window that was nearly shut is reopened. */
	private void consumed(int count) {
		if (fromClient.free() < mss)
			ackNeeded = true;
		fromClient.drop(count);
		checkFinished();
	}

	private void checkFinished() {
		if (!finished && finAcked && clientEof && fromClient.size() == 0 && !ackNeeded) {
			finished = true;
			end();
		}
	}

	// --- segments from the computer; the tunnel's monitor is held ---

	void receive(int flags, int seq, int ack, int window, byte[] data, int offset, int length) {
		seenFlags |= flags;
		if ((flags & RST) != 0) {
			abort(false, null);
			return;
		}
		if ((flags & SYN) != 0) {
			if (active && (flags & ACK) != 0 && ack == iss + 1) {
				// the computer accepts the tunnel's SYN (again, if the ACK was lost)
				if (!synAcked) {
					rcvNxt = seq + 1;
					this.window = window;
					synAcked = true;
					record.state = Connection.ESTABLISHED;
					timer = 0;
					rto = RTO;
					retries = 0;
				}
				ackNeeded = true;
			} else if (!synAcked && connected)
				// the computer sends its SYN again: so does the tunnel its answer
				synPending = true;
			return;
		}
		if ((flags & ACK) == 0)
			return;
		if (!synAcked) {
			if (!connected || ack != iss + 1)
				return;
			synAcked = true;
			record.state = Connection.ESTABLISHED;
			timer = 0;
			rto = RTO;
			retries = 0;
			wake();
		}
		// after a timeout, sent starts over from base, but acknowledgements may still cover more
		int most = Math.max(sent, sentMost);
		int acked = ack - base;
		int inFlight = most + (finOut ? 1 : 0);
		if (acked > 0 && acked <= inFlight) {
			int done = Math.min(acked, most);
			toClient.drop(done);
			base += done;
			sent = Math.max(0, sent - done);
			sentMost = most - done;
			if (finOut && acked == inFlight)
				finAcked = finSent = true;
			timer = sentMost > 0 || (finOut && !finAcked) ? tunnel.clock.now() + RTO : 0;
			rto = RTO;
			retries = 0;
			wake();
		}
		this.window = window;
		if (length > 0 || (flags & FIN) != 0) {
			int old = rcvNxt - seq;
			if (old >= 0 && old <= length) {
				int count = length - old;
				if (!handlerClosed)
					tunnel.count(record, true, count = fromClient.put(data, offset + old, count));
				rcvNxt += count;
				if ((flags & FIN) != 0 && old + count == length && !clientEof) {
					clientEof = true;
					rcvNxt++;
					record.state = Connection.CLOSING;
				}
				wake();
			}
			ackNeeded = true;
		} else if (seq != rcvNxt && (seq - rcvNxt < 0 || seq - rcvNxt >= fromClient.free()))
			// a window probe or a segment outside the window calls for an acknowledgement (RFC 9293)
			ackNeeded = true;
		checkFinished();
	}

	/** Retransmits after a timeout; a paused connection sends nothing, so its timer waits. */
	void tick(long now) {
		if (timer != 0 && !paused && now - timer >= 0) {
			if (++retries > RETRIES) {
				abort(true, null);
				return;
			}
			if (!synAcked)
				synPending = true;
			else {
				sent = 0;
				finSent = false;
			}
			rto = Math.min(rto * 2, 30000);
			timer = now + rto;
		}
	}

	private void wake() {
		if (stream != null)
			schedulePump();
		else
			tunnel.notifyAll();
	}

	// --- segments for the computer (net.quasania.DataSource); the tunnel's monitor is held ---

	@Override
	public boolean ready() {
		if (resetNeeded || (connected && !synAcked && synPending))
			return true;
		if (!synAcked)
			return false;
		return ackNeeded || (!paused && sent < toClient.size() && sent < window) || (localEof && !finSent && sent == toClient.size());
	}

	@Override
	public int read(byte[] data, int offset, int length) {
		int ip = offset;
		int tcp = ip + 2 + 20;
		if (resetNeeded) {
			resetNeeded = false;
			finished = true;
			tunnel.remove(this);
			return segment(data, ip, RST | ACK, base + sent, 0, 0, 0);
		}
		if (!synAcked) {
			synPending = false;
			if (timer == 0)
				timer = tunnel.clock.now() + rto;
			return segment(data, ip, active ? SYN : SYN | ACK, iss, 0, fromClient.free(), mss);
		}
		int flags = ACK;
		int seq = base + sent;
		int count = paused ? 0 : Math.min(Math.min(toClient.size() - sent, window - sent), Math.min(mss, length - 2 - 40));
		if (count > 0) {
			toClient.peek(sent, data, tcp + 20, count);
			sent += count;
			sentMost = Math.max(sentMost, sent);
			flags |= PSH;
		} else {
			count = 0;
			if (localEof && !finSent && sent == toClient.size()) {
				flags |= FIN;
				finSent = finOut = true;
				record.state = Connection.CLOSING;
			} else if (finSent)
				seq++;
		}
		if (count > 0 || (flags & FIN) != 0) {
			if (timer == 0)
				timer = tunnel.clock.now() + rto;
			wake();
		}
		ackNeeded = false;
		int result = segment(data, ip, flags, seq, count, paused ? 0 : fromClient.free(), 0);
		checkFinished();
		return result;
	}

	/** Writes a whole PPP IP frame with one segment; its data, if any, is at tcp + 20 already. */
	private int segment(byte[] data, int at, int flags, int seq, int count, int window, int mssOption) {
		int tcp = at + 2 + 20;
		int header = mssOption > 0 ? 24 : 20;
		if (header > 20)
			System.arraycopy(data, tcp + 20, data, tcp + 24, count);
		Ip.putShort(data, tcp, targetPort);
		Ip.putShort(data, tcp + 2, clientPort);
		Ip.putInt(data, tcp + 4, seq);
		Ip.putInt(data, tcp + 8, (flags & ACK) != 0 ? rcvNxt : 0);
		data[tcp + 12] = (byte) (header << 2);
		data[tcp + 13] = (byte) flags;
		Ip.putShort(data, tcp + 14, window);
		Ip.putShort(data, tcp + 18, 0);
		if (mssOption > 0) {
			Ip.putInt(data, tcp + 20, 0x02040000 | mssOption);
		}
		Ip.checksum(data, tcp, header + count, Ip.TCP, target.value, client.value, tcp + 16);
		Ip.header(data, at, 20 + header + count, tunnel.nextIpId(), 0x4000, Ip.TCP, target.value, client.value);
		return 2 + 20 + header + count;
	}

	// --- a local stream, driven on the tunnel's thread ---

	private void schedulePump() {
		if (pumpQueued.compareAndSet(false, true))
			tunnel.execute(new Runnable() {
				@Override
				public void run() {
					pumpQueued.set(false);
					pump();
				}
			});
	}

	private void pump() {
		StreamHandler handler = stream;
		if (!attached) {
			attached = true;
			handler.attach(this, null);
		}
		boolean read, write;
		synchronized (tunnel) {
			boolean live = !aborted && !handlerClosed && !paused;
			read = live && readInterest && fromClient.size() > 0;
			write = live && writeInterest && synAcked && !localEof && toClient.free() > 0;
			moved = 0;
		}
		try {
			if (read)
				handler.setReadChannel(readChannel);
			if (write)
				handler.setWriteChannel(writeChannel);
		} catch (IOException ex) {
			fail(ex);
		}
		CloseReason reason = null;
		Exception cause = null;
		synchronized (tunnel) {
			if (!closeReported && (aborted || finished)) {
				closeReported = true;
				reason = aborted ? CloseReason.TERMINATE : CloseReason.CLOSE_BOTH;
				cause = failure;
			} else if (!readEofReported && !handlerClosed && readInterest && clientEof && fromClient.size() == 0) {
				readEofReported = true;
				reason = CloseReason.CLOSE_READ;
			} else if (moved > 0 && ((read && readInterest && fromClient.size() > 0) || (write && writeInterest && toClient.free() > 0)))
				schedulePump();
		}
		if (reason != null)
			handler.onClose(reason, cause);
	}

	@Override
	public void onOpen(StreamHandler handler) {
	}

	@Override
	public void onReadEnabled(boolean enabled) {
		readInterest = enabled;
		if (enabled)
			schedulePump();
	}

	@Override
	public void onWriteEnabled(boolean enabled) {
		writeInterest = enabled;
		if (enabled)
			schedulePump();
	}

	@Override
	public void onError(Exception reason) {
		fail(reason);
	}

	/** The stream is done: what it wrote goes out, then the FIN; the computer's further data is dropped. */
	@Override
	public void close() {
		synchronized (tunnel) {
			handlerClosed = true;
			localEof = true;
			fromClient.drop(fromClient.size());
			checkFinished();
		}
		tunnel.signalOutput();
		schedulePump();
	}

	private final class ReadChannel implements ReadableByteChannel {
		@Override
		public int read(ByteBuffer buffer) throws IOException {
			int count;
			synchronized (tunnel) {
				if (aborted)
					throw new ClosedChannelException();
				if (fromClient.size() == 0)
					return clientEof ? -1 : 0;
				boolean shut = fromClient.free() < mss;
				count = fromClient.take(buffer);
				moved += count;
				if (shut)
					ackNeeded = true;
				checkFinished();
			}
			tunnel.signalOutput();
			return count;
		}

		@Override
		public boolean isOpen() {
			return !aborted && !handlerClosed;
		}

		@Override
		public void close() {
			TcpConnection.this.close();
		}
	}

	private final class WriteChannel implements WritableByteChannel {
		@Override
		public int write(ByteBuffer buffer) throws IOException {
			int count;
			synchronized (tunnel) {
				if (aborted || localEof)
					throw new ClosedChannelException();
				count = toClient.put(buffer);
				moved += count;
				tunnel.count(record, false, count);
			}
			tunnel.signalOutput();
			return count;
		}

		@Override
		public boolean isOpen() {
			return !aborted && !localEof;
		}

		@Override
		public void close() {
			TcpConnection.this.close();
		}
	}

	// --- network.reassembly.ConnectionInfo ---

	@Override
	public byte flags() {
		return (byte) seenFlags;
	}

	@Override
	public int sourcePort() {
		return clientPort;
	}

	@Override
	public int targetPort() {
		return targetPort;
	}

	@Override
	public boolean isClosed() {
		return aborted || finished;
	}

	@Override
	public Object getSource() {
		return client;
	}

	@Override
	public Object getTarget() {
		return target;
	}

	@Override
	public Object getKey() {
		return key;
	}
}
