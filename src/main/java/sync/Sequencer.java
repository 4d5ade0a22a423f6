package sync;

/**
 * A change counter; callers read getCount before checking a condition, then wait for it to move so
 * an advance in between is not missed.
 */
public class Sequencer {
	private volatile int count = 0;
	
	public final int getCount() {
		return count;
	}

	// advance the sequencer count and notify listeners so that they react to the change
	public final synchronized void advance() {
		count++;
		notifyAll();
	}

	// awaits a count change by another thread calling advance; returns false if interrupted
	public final synchronized boolean awaitChange(final int lastCount) {
		try {
			while(count == lastCount)
				wait();
				
			return true;
		}
		catch(final InterruptedException ie) {}
		
		return false;
	}

	/**
	 * The timeout is in milliseconds; returns false on timeout or interrupt and true once the
	 * count differs.
	 */
	public final synchronized boolean awaitChangeTimed(final int lastCount, final int timeout) {
		try {
			final long timeoutTime = System.currentTimeMillis() + timeout;
			
			// Wait until the count changes, giving up once the timeout has elapsed
			while(count == lastCount) {
				final long remainingTime = timeoutTime - System.currentTimeMillis();
				if(remainingTime > 0)
					wait(remainingTime);
				else
					return false;
			}
			
			return true;
		}
		catch(final InterruptedException ie) {}
		
		return false;
	}
}
