package dnsproxy;

import net.jalrorex.CloseReason;
import net.jalrorex.StreamHandler;
import net.jalrorex.StreamListener;
import resolver.ResponseCallback;
import resolver.Resolver;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/**
 * One DNS-over-TCP connection (RFC 1035 4.2.2): messages each behind a two-byte length. The stream
 * closes once the peer has closed its side and every query is answered.
 */
public final class DnsStream implements StreamHandler, ResponseCallback {
	/** What the tunnel carrying a stream does with its messages, as with DNS over UDP. */
	public interface Filter {
		/** @return the answer that refuses the query, or null to have it resolved */
		byte[] refusal(byte[] query, int offset, int length);

		/** Notes what an answer to the computer gives. */
		void answered(byte[] answer, int offset, int length);
	}

	/** Set by the tunnel that carries the stream; null for none. */
	public volatile Filter filter;
	private final Resolver resolver;
	private final ByteBuffer in = ByteBuffer.allocate(2 + 65535);
	private ByteBuffer out = ByteBuffer.allocate(1024);
	private StreamListener listener;
	private int pending;
	private boolean ended;

	DnsStream(Resolver resolver) {
		this.resolver = resolver;
	}

	@Override
	public synchronized void attach(StreamListener listener, Object monitor) {
		this.listener = listener;
		listener.onReadEnabled(true);
		listener.onWriteEnabled(false);
	}

	@Override
	public void setReadChannel(ReadableByteChannel channel) throws IOException {
		int count;
		while ((count = channel.read(in)) > 0) {
		}
		in.flip();
		while (in.remaining() >= 2 && in.remaining() >= 2 + (in.getShort(in.position()) & 0xffff)) {
			byte[] query = new byte[in.getShort() & 0xffff];
			in.get(query);
			synchronized (this) {
				pending++;
			}
			byte[] refusal = filter == null ? null : filter.refusal(query, 0, query.length);
			if (refusal != null)
				onData(refusal, 0, refusal.length);
			else
				resolver.resolve(query, 0, query.length, true, this);
		}
		in.compact();
		synchronized (this) {
			if (count < 0)
				ended = true;
			closeIfDone();
		}
	}

	@Override
	public synchronized void onData(byte[] data, int offset, int length) {
		pending--;
		if (filter != null)
			filter.answered(data, offset, length);
		if (out.remaining() < 2 + length) {
			ByteBuffer larger = ByteBuffer.allocate(out.position() + 2 + length);
			out.flip();
			out = larger.put(out);
		}
		out.putShort((short) length).put(data, offset, length);
		if (listener != null)
			listener.onWriteEnabled(true);
	}

	@Override
	public synchronized void setWriteChannel(WritableByteChannel channel) throws IOException {
		out.flip();
		channel.write(out);
		out.compact();
		if (out.position() == 0) {
			listener.onWriteEnabled(false);
			closeIfDone();
		}
	}

	private void closeIfDone() {
		if (ended && pending == 0 && out.position() == 0 && listener != null)
			listener.close();
	}

	@Override
	public synchronized void onClose(CloseReason reason, Exception cause) {
		if (reason != CloseReason.CLOSE_WRITE)
			ended = true;
		if (reason == CloseReason.CLOSE_BOTH || reason == CloseReason.TERMINATE)
			listener = null;
		else
			closeIfDone();
	}

	@Override
	public boolean handleReadError(IOException ex) {
		return false;
	}

	@Override
	public boolean handleWriteError(IOException ex) {
		return false;
	}
}
