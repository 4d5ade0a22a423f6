/*
 * Yields the next Runnable for a worker; TaskWorker skips a null result.
 */
package executor;

public interface TaskSupplier {
	Runnable next();
}
