package net.zennedor;

/**
 * Processes an input range of a buffer and writes into an output range of that same buffer.
 */
public interface ByteWorker {
	/**
	 * Processes data in the given input and output ranges of the buffer.
	 * @param buffer Data buffer.
	 * @param inOff Start offset of the input range.
	 * @param inLen Length of the input range.
	 * @param outOff Start offset of the output range.
	 * @param outLen Length of the output range.
	 * @return Result of the processing.
	 */
	int receive(byte[] buffer, int inOff, int inLen, int outOff, int outLen);
}
