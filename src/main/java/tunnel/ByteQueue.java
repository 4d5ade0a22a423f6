package tunnel;

import java.nio.ByteBuffer;

/**
 * A bounded ring of bytes: one direction of a TCP connection's data.
 */
final class ByteQueue {
	private final byte[] ring;
	private int start;
	private int size;

	ByteQueue(int capacity) {
		ring = new byte[capacity];
	}

	int size() {
		return size;
	}

	int free() {
		return ring.length - size;
	}

	/** @return how many bytes of the range fitted */
	int put(byte[] data, int offset, int length) {
		int count = Math.min(length, free());
		for (int done = 0; done < count; ) {
			int at = (start + size) % ring.length;
			int chunk = Math.min(count - done, ring.length - at);
			System.arraycopy(data, offset + done, ring, at, chunk);
			done += chunk;
			size += chunk;
		}
		return count;
	}

	int put(ByteBuffer data) {
		int count = Math.min(data.remaining(), free());
		for (int done = 0; done < count; ) {
			int at = (start + size) % ring.length;
			int chunk = Math.min(count - done, ring.length - at);
			data.get(ring, at, chunk);
			done += chunk;
			size += chunk;
		}
		return count;
	}

	/** Copies bytes from position from on, leaving them queued. */
	int peek(int from, byte[] out, int offset, int length) {
		int count = Math.max(0, Math.min(length, size - from));
		for (int done = 0; done < count; ) {
			int at = (start + from + done) % ring.length;
			int chunk = Math.min(count - done, ring.length - at);
			System.arraycopy(ring, at, out, offset + done, chunk);
			done += chunk;
		}
		return count;
	}

	/** Moves bytes out of the queue into the buffer. */
	int take(ByteBuffer out) {
		int count = Math.min(out.remaining(), size);
		for (int done = 0; done < count; ) {
			int chunk = Math.min(count - done, ring.length - start);
			out.put(ring, start, chunk);
			drop(chunk);
			done += chunk;
		}
		return count;
	}

	void drop(int count) {
		start = (start + count) % ring.length;
		size -= count;
	}
}
