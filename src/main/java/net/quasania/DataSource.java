package net.quasania;

/**
 * Interface for getting data from a source of data. Used by the FairScheduler.
 */
public interface DataSource {
	/**
	 * Reads data from the data source.
	 * @param data Buffer to store the data read.
	 * @param off Offset into the buffer.
	 * @param len Maximum number of bytes to read.
	 * @return Number of bytes read.
	 */
	int read(byte[] data, int off, int len);

	/**
	 * @return Whether the source currently has data to be scheduled.
	 */
	boolean ready();
}
