package platform;

import time.Clock;

/**
 * The clocks the app runs on.
 */
public final class Clocks {
	/** Wall-clock time, as System.currentTimeMillis gives it. */
	public static final Clock system = new Clock() {
		@Override
		public long now() {
			return System.currentTimeMillis();
		}
	};

	private Clocks() {
	}
}
