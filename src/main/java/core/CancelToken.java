package core;

/**
 * Tells a worker loop when to stop; the service cancels it when it stops serving.
 */
public final class CancelToken {
	private volatile boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void cancel() {
		cancelled = true;
	}
}
