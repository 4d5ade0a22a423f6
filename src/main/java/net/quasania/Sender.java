package net.quasania;

/**
 * Interface for passing on data for the data source chosen by the scheduler.
 */
public interface Sender {
	/**
	 * Handles data for the chosen data source.
	 * @param source Data source chosen by the scheduler.
	 * @param data Data buffer.
	 * @param off Offset in the data buffer.
	 * @param len Length of data in the buffer.
	 * @return Result returned by the scheduler's write.
	 */
	int send(Object source, byte[] data, int off, int len);
}
