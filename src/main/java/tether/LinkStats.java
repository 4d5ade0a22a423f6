package tether;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Packet and byte counts of one link, as the connection notification shows them.
 */
public class LinkStats {
	public final Counter receivedBytes = new Counter();
	public final Counter sentBytes = new Counter();
	public final Counter receivedPackets = new Counter();
	public final Counter sentPackets = new Counter();

	/**
	 * A growing count that also tells whether it moved since it was last asked.
	 */
	public static final class Counter {
		private final AtomicLong value = new AtomicLong();
		private long seen;

		public void add(long amount) {
			value.addAndGet(amount);
		}

		public long count() {
			return value.get();
		}

		/** True when the count changed since the previous call. */
		public synchronized boolean isActive() {
			long now = value.get();
			boolean result = now != seen;
			seen = now;
			return result;
		}
	}
}
