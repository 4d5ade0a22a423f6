package tasks;

import time.Clock;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One thread that runs jobs when they ask for it, runs tasks when their time comes, and waits on a
 * selector for the channels of selectable jobs.
 */
public class TaskScheduler implements Runnable {

	/**
	 * A priority or stack size of 0 keeps the thread's default. No option flags are defined.
	 */
	public TaskScheduler(Clock clock, String name, int priority, int stackSize, boolean daemon, int options)
			throws IOException {
		this.clock = clock;
		this.selector = Selector.open();
		this.thread = new Thread(null, this, name, stackSize);
		if (priority > 0)
			this.thread.setPriority(priority);
		this.thread.setDaemon(daemon);
	}

	public void start() {
		thread.start();
	}

	/**
	 * Takes a job in; it runs as soon as it has asked to.
	 */
	public void add(ManagedJob job) {
		added.add(job);
		selector.wakeup();
	}

	/**
	 * Runs the task once, delay ms from now; a task still waiting cannot be scheduled again.
	 */
	public void schedule(Task task, int delay) {
		synchronized (tasks) {
			if (tasks.contains(task))
				throw new IllegalStateException();
			task.scheduler = this;
			task.deadline = clock.now() + delay;
			tasks.add(task);
		}
		selector.wakeup();
	}

	void cancel(Task task) {
		synchronized (tasks) {
			tasks.remove(task);
		}
	}

	void ready(ManagedJob job) {
		runnable.add(job);
		selector.wakeup();
	}

	@Override
	public void run() {
		List<Task> due = new ArrayList<Task>();
		while (true) {
			try {
				// New jobs
				ManagedJob job;
				while ((job = added.poll()) != null) {
					job.onAdded(selector);
					if (job.attach(this))
						runnable.add(job);
				}

				// Jobs that asked to run
				while ((job = runnable.poll()) != null)
					job.run();

				// Tasks whose time has come
				long wait = 0;
				long now = clock.now();
				synchronized (tasks) {
					for (Iterator<Task> it = tasks.iterator(); it.hasNext();) {
						Task task = it.next();
						long left = task.deadline - now;
						if (left <= 0) {
							it.remove();
							due.add(task);
						} else if (wait == 0 || left < wait)
							wait = left;
					}
				}
				for (Task task : due) {
					try {
						task.onDeadline();
					} catch (Exception e) {
						if (!task.onError(e))
							e.printStackTrace();
					}
				}
				if (!due.isEmpty()) {
					due.clear();
					continue;
				}

				// Wait for channels, a task or a wakeup
				if (!added.isEmpty() || !runnable.isEmpty())
					selector.selectNow();
				else
					selector.select(wait);
				for (Iterator<SelectionKey> it = selector.selectedKeys().iterator(); it.hasNext();) {
					SelectionKey key = it.next();
					it.remove();
					try {
						((ManagedJob) key.attachment()).onSelected(key);
					} catch (Exception e) {
						((ManagedJob) key.attachment()).reportError(e);
					}
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}

	private final Clock clock;
	private final Selector selector;
	private final Thread thread;
	private final ConcurrentLinkedQueue<ManagedJob> added = new ConcurrentLinkedQueue<ManagedJob>();
	private final ConcurrentLinkedQueue<ManagedJob> runnable = new ConcurrentLinkedQueue<ManagedJob>();
	private final List<Task> tasks = new ArrayList<Task>();
}
