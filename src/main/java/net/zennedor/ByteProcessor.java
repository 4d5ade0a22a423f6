package net.zennedor;

/**
 * Transforms bytes in place within one buffer, reading a source range and writing into a
 * destination range.
 */
public interface ByteProcessor {
	/**
	 * Transforms the source range of the buffer into its destination range.
	 * @param buffer Data buffer.
	 * @param srcOff Start offset of source data.
	 * @param srcLen Length of source data.
	 * @param dstOff Start offset of destination data.
	 * @param dstLen Max length of destination data.
	 * @return Result of the transformation.
	 */
	int transform(byte[] buffer, int srcOff, int srcLen, int dstOff, int dstLen);
}
