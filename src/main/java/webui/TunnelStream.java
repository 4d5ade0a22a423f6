/*
 * Two 8192-byte buffers sit between the channel callbacks and the HTTP thread: setReadChannel
 * fills inbound and Input drains it, while Output fills outbound and setWriteChannel drains it.
 * Each side waits on the lock while its buffer is empty or full, and every fill or drain calls
 * notifyAll. Read and write interest are switched through the listener as the buffers change.
 * attach must come first, since it sets the lock and listener the other methods use.
 */
package webui;

import net.jalrorex.CloseReason;
import net.jalrorex.StreamHandler;
import net.jalrorex.StreamListener;
import tether.Session;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/**
 * The stream the tunnel attaches a connection to the gateway's port 80 to. Bytes read from the
 * channels feed an InputStream, and bytes written to an OutputStream go out on them, so the same
 * HTTP handling serves it as the local port, on a thread of its own. State, waits and listener
 * calls all hold the monitor given to attach.
 */
final class TunnelStream implements StreamHandler {
	private final WebServer server;
	private final Session session;
	/**
	 * Kept in fill mode between calls, so position is the number of bytes waiting for Input.
	 */
	private final ByteBuffer inbound = ByteBuffer.allocate(8192);
	private final ByteBuffer outbound = ByteBuffer.allocate(8192);
	private StreamListener listener;
	private Object lock = this;
	/**
	 * What the listener was last told, so each change is reported once.
	 */
	private boolean readEnabled, writeEnabled;
	/**
	 * outputClosed means closing waits for outbound to drain; closed ends all waits.
	 */
	private boolean inputEnded, outputClosed, closed;

	TunnelStream(WebServer server, Session session) {
		this.server = server;
		this.session = session;
	}

	@Override
	public void attach(StreamListener listener, Object monitor) {
		if (monitor != null)
			lock = monitor;
		synchronized (lock) {
			this.listener = listener;
			readEnabled = true;
			listener.onReadEnabled(true);
			listener.onWriteEnabled(false);
		}
		// Started after the lock is released, so the connection's first read finds listener set.
		Thread thread = new Thread(new HttpConnection(server, session, new Input(), new Output()), "Web UI");
		thread.setDaemon(true);
		thread.start();
	}

	@Override
	public void setReadChannel(ReadableByteChannel channel) throws IOException {
		synchronized (lock) {
			if (channel.read(inbound) < 0)
				inputEnded = true;
			lock.notifyAll();
			// Reading pauses when 8192 bytes wait unread or input has ended; Input.read resumes it
			// once it frees space.
			if ((inputEnded || !inbound.hasRemaining()) && readEnabled) {
				readEnabled = false;
				listener.onReadEnabled(false);
			}
		}
	}

	@Override
	public boolean handleReadError(IOException ex) {
		return false;
	}

	@Override
	public void setWriteChannel(WritableByteChannel channel) throws IOException {
		synchronized (lock) {
			outbound.flip();
			channel.write(outbound);
			// A partial write leaves the rest at the front for the next call.
			outbound.compact();
			lock.notifyAll();
			if (outbound.position() == 0) {
				// Output.close found bytes pending, so the close happens here once they are sent.
				if (outputClosed) {
					closed = true;
					listener.close();
				} else if (writeEnabled) {
					writeEnabled = false;
					listener.onWriteEnabled(false);
				}
			}
		}
	}

	@Override
	public boolean handleWriteError(IOException ex) {
		return false;
	}

	@Override
	public void onClose(CloseReason reason, Exception cause) {
		synchronized (lock) {
			// MIGRATE changes nothing; any reason other than CLOSE_READ ends both streams.
			if (reason == CloseReason.CLOSE_READ)
				inputEnded = true;
			else if (reason != CloseReason.MIGRATE)
				closed = true;
			lock.notifyAll();
		}
	}

	private final class Input extends InputStream {
		@Override
		public int read() throws IOException {
			byte[] one = new byte[1];
			// Masking turns byte -1 into 255 so it is not taken for end of stream.
			return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
		}

		@Override
		public int read(byte[] data, int offset, int length) throws IOException {
			synchronized (lock) {
				try {
					while (inbound.position() == 0 && !inputEnded && !closed)
						lock.wait();
				} catch (InterruptedException ex) {
					throw new IOException(ex);
				}
				// Bytes received before the end or close are still returned first.
				if (inbound.position() == 0)
					return -1;
				inbound.flip();
				int count = Math.min(length, inbound.remaining());
				inbound.get(data, offset, count);
				inbound.compact();
				if (!readEnabled && !inputEnded && !closed) {
					readEnabled = true;
					listener.onReadEnabled(true);
				}
				return count;
			}
		}

		@Override
		public int available() {
			synchronized (lock) {
				return inbound.position();
			}
		}
	}

	private final class Output extends OutputStream {
		@Override
		public void write(int value) throws IOException {
			write(new byte[] { (byte) value }, 0, 1);
		}

		@Override
		public void write(byte[] data, int offset, int length) throws IOException {
			synchronized (lock) {
				// A 20000-byte write puts 8192 bytes, waits for setWriteChannel to free room, and
				// repeats.
				while (length > 0) {
					try {
						while (!outbound.hasRemaining() && !closed)
							lock.wait();
					} catch (InterruptedException ex) {
						throw new IOException(ex);
					}
					// Checked after the wait, so writing after close throws.
					if (closed || outputClosed)
						throw new IOException("closed");
					int count = Math.min(length, outbound.remaining());
					outbound.put(data, offset, count);
					offset += count;
					length -= count;
					if (!writeEnabled) {
						writeEnabled = true;
						listener.onWriteEnabled(true);
					}
				}
			}
		}

		/** Ends the stream once the written bytes have gone out. */
		@Override
		public void close() {
			synchronized (lock) {
				if (outputClosed || closed)
					return;
				outputClosed = true;
				if (outbound.position() == 0) {
					closed = true;
					listener.close();
				} else if (!writeEnabled) {
					writeEnabled = true;
					listener.onWriteEnabled(true);
				}
				lock.notifyAll();
			}
		}
	}
}
