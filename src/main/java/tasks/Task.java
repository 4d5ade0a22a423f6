package tasks;

/**
 * A piece of work a TaskScheduler runs once after a delay, unless it is cancelled first.
 */
public abstract class Task {
	TaskScheduler scheduler;
	long deadline;

	protected abstract void onDeadline();

	/**
	 * onDeadline threw; false has the error printed.
	 */
	protected abstract boolean onError(Exception cause);

	public final void cancel() {
		TaskScheduler target = scheduler;
		if (target != null)
			target.cancel(this);
	}
}
