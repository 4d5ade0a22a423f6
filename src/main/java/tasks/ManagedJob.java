package tasks;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;

/**
 * Work that runs on a TaskScheduler's thread, one drainPending at a time, each time requestRun asks
 * for it. A run requested before the job is added to a scheduler happens once it is added.
 */
public abstract class ManagedJob {
	private TaskScheduler scheduler;
	private boolean queued;
	private boolean finished;

	protected ManagedJob() {
		this.scheduler = null;
		this.queued = false;
		this.finished = false;
	}

	protected final void requestRun() {
		TaskScheduler target;
		synchronized (this) {
			if (queued || finished)
				return;
			queued = true;
			target = scheduler;
		}
		if (target != null)
			target.ready(this);
	}

	/**
	 * Ends the job: no further runs, and with notify, onFinish is called.
	 */
	protected final void finish(boolean notify) {
		synchronized (this) {
			if (finished)
				return;
			finished = true;
		}
		if (notify)
			onFinish();
	}

	protected final void reportError(Exception cause) {
		if (!onJobError(cause))
			finish(true);
	}

	protected abstract void drainPending();

	protected void onFinish() {
	}

	/**
	 * A run threw; false ends the job.
	 */
	protected boolean onJobError(Exception cause) {
		return false;
	}

	/**
	 * Called on the scheduler's thread when the job is added.
	 */
	protected void onAdded(Selector selector) {
	}

	/**
	 * Called on the scheduler's thread for a selected key this job is attached to.
	 */
	protected void onSelected(SelectionKey key) throws IOException {
	}

	final synchronized boolean attach(TaskScheduler scheduler) {
		this.scheduler = scheduler;
		return queued;
	}

	final void run() {
		synchronized (this) {
			queued = false;
			if (finished)
				return;
		}
		try {
			drainPending();
		} catch (Exception e) {
			reportError(e);
		}
	}
}
