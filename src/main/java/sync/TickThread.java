package sync;

/**
 * Endless loop that sleeps, bumps owner.ticks and wakes awaitTick callers.
 */
final class TickThread extends Thread {
	final Ticker owner;
	
	public TickThread(final Ticker owner) {
		this.owner = owner;
	}

	public TickThread(final Ticker owner, final String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void run() {
		while(true) {
			// Sleep until the next tick interval
			try {
				// Re-reads the interval each cycle, so setInterval applies from the next sleep.
				sleep(owner.interval);
			}
			catch(final Throwable err) {
				// Ignore the case of premature sleep wake up
			}
			
			// Increment ticks counter
			owner.ticks++;
			
			// Notify listeners on monitor object
			synchronized(this) {
				// Must lock itself, since Ticker waits on this same thread object.
				this.notifyAll();
			}
		}
	}
}
