package net.selector;

import tasks.ManagedJob;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;

/**
 * A job whose channel waits on its TaskScheduler's selector: added to the scheduler it registers
 * there, and each selected key comes back to handleReady. Closed, it drops its key and ends.
 */
public abstract class SelectableHandler extends ManagedJob {
	private volatile boolean closed;

	protected abstract void register(Selector selector);

	protected abstract void handleReady(SelectionKey key) throws IOException;

	protected abstract void reset();

	protected final void setClosed(boolean closed) {
		this.closed = closed;
		if (closed)
			requestRun();
	}

	/**
	 * Interest changed on a registered key; wakes the scheduler so it selects with it.
	 */
	protected final void signalReady() {
		requestRun();
	}

	@Override
	protected final void onAdded(Selector selector) {
		register(selector);
	}

	@Override
	protected final void onSelected(SelectionKey key) throws IOException {
		handleReady(key);
	}

	@Override
	protected final void drainPending() {
		if (closed) {
			reset();
			finish(true);
		}
	}
}
