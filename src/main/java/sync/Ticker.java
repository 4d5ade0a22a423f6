/*
 * Counts time in fixed intervals using a daemon TickThread that sleeps, increments ticks and
 * notifies on itself. awaitTick blocks callers on that thread's monitor until the count moves.
 */
package sync;

public class Ticker {
	/*package*/ volatile int interval;
	/*package*/ volatile int ticks;
	private final Thread worker;
	
	public Ticker(final int interval) {
		this(null, interval);
	}

	public Ticker(final String name, final int interval) {
		if(interval <= 0)
			throw new IllegalArgumentException();

		// Initialize
		this.interval = interval;
		this.ticks = 0;
		this.worker = name == null ? new TickThread(this) : new TickThread(this, name);
		
		// Start the worker thread
		worker.setDaemon(true);
		worker.setPriority(Thread.MIN_PRIORITY);
		worker.start();
	}
	
	/**
	 * Returns after the next tick; an interrupt ends the wait silently, so returning does not
	 * prove a tick occurred.
	 */
	public void awaitTick() {
		final int lastTicks = ticks;
		
		// Await notification on monitor object
		synchronized(worker) {
			try {
				while(ticks == lastTicks)
					worker.wait();
			}
			catch(final Throwable err) {
			}
		}
	}
	
	public void setInterval(final int interval) {
		if(interval <= 0)
			throw new IllegalArgumentException();
		
		// Set the interval
		this.interval = interval;
	}
}
