package executor;

import sync.Sequencer;

/**
 * Single-consumer ring buffer of suppliers; one slot always stays empty, so capacity is size minus
 * one.
 */
public abstract class TaskWorker extends Thread {
	private final TaskSupplier[] tasks;
	private Sequencer taskAdded;
	private Sequencer slotFreed;
	
	private int tail;
	private int head;
	
	public TaskWorker(final int size, final boolean daemon) {
		// At least two slots are required because one is kept empty to tell a full buffer from an
		// empty one.
		if(size <= 1)
			throw new IllegalArgumentException();
		
		// Create the tasks array
		this.tasks = new TaskSupplier[size];
		
		// Initialize the feeds
		this.taskAdded = new Sequencer();
		this.slotFreed = new Sequencer();
		
		// Initialize head and tail positions; the ring buffer is empty
		this.tail = 0;
		this.head = 0;
		
		// Set parameters and start the thread
		this.setDaemon(daemon);
		this.start();
	}
	
	@Override
	public final void run() {
		while(true) {
			// Store current value of task added counter
			int lastTaskAdded = taskAdded.getCount();
			
			// Wait for new task if the ring buffer is empty
			boolean notShutdown = true;
			while(tail == head)
				notShutdown = taskAdded.awaitChange(lastTaskAdded);

			// Only take a task if the wait was not interrupted
			if(notShutdown) {
				// Eventually execute the next task
				final TaskSupplier currentTask = tasks[head];
				// Freeing the slot before running the supplier lets producers continue while the
				// task executes.
				head = ++head % tasks.length;

				// Advance the slot freed sequencer to wake up waiting producers
				slotFreed.advance();
				
				// Get the task for the current supplier
				final Runnable runnable = currentTask.next();
				if(runnable != null) {
					// Execution in an implementation defined way
					execute(runnable);
				}
			}
		}
	}
	
	/**
	 * Blocks while the buffer is full; head and tail are plain fields, so the code assumes one
	 * producer thread.
	 */
	public void enqueue(final TaskSupplier supplier) {
		// Capture slot count of head
		int lastSlotFreed = slotFreed.getCount();
		
		// Wait until we have another free slot
		while(((tail + 1) % tasks.length) == head) {
			slotFreed.awaitChange(lastSlotFreed);
		}
		
		// Apply the supplier to the slot and increment the tail
		tasks[tail] = supplier;
		tail = ++tail % tasks.length;
		
		// Advances the tasks added sequencer and notify
		taskAdded.advance();
	}
	
	public abstract void execute(final Runnable runnable);
}
