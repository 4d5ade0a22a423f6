package buffer;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Reuses the 64 KiB buffers that sockets receive into (the largest IP datagram fits).
 */
public class BufferPool {
	public static final int SIZE = 65536;
	private static final int KEEP = 16;

	private final ConcurrentLinkedQueue<byte[]> free = new ConcurrentLinkedQueue<byte[]>();

	public byte[] acquire() {
		byte[] result = free.poll();
		return result != null ? result : new byte[SIZE];
	}

	public void release(byte[] buffer) {
		if (free.size() < KEEP)
			free.offer(buffer);
	}
}
