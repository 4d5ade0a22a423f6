package tunnel;

/**
 * IPv4 header fields and the Internet checksum (RFC 791, 1071), on packets behind the two-byte
 * PPP protocol field.
 */
final class Ip {
	static final int PROTOCOL = 0x0021;
	static final int TCP = 6;
	static final int UDP = 17;

	private Ip() {
	}

	static int getShort(byte[] data, int at) {
		return ((data[at] & 0xff) << 8) | (data[at + 1] & 0xff);
	}

	static int getInt(byte[] data, int at) {
		return (getShort(data, at) << 16) | getShort(data, at + 2);
	}

	static void putShort(byte[] data, int at, int value) {
		data[at] = (byte) (value >>> 8);
		data[at + 1] = (byte) value;
	}

	static void putInt(byte[] data, int at, int value) {
		putShort(data, at, value >>> 16);
		putShort(data, at + 2, value);
	}

	/** Adds the range's 16-bit words to sum, without folding. */
	static int sum(byte[] data, int at, int length, int sum) {
		for (; length > 1; at += 2, length -= 2) {
			sum += getShort(data, at);
			if (sum < 0)
				sum = (sum & 0xffff) + (sum >>> 16);
		}
		if (length > 0)
			sum += (data[at] & 0xff) << 8;
		return sum;
	}

	static int fold(int sum) {
		while ((sum >>> 16) != 0)
			sum = (sum & 0xffff) + (sum >>> 16);
		return ~sum & 0xffff;
	}

	/**
	 * Writes the PPP protocol field and a 20-byte IPv4 header at at.
	 * @param fragment flags and fragment offset field
	 */
	static void header(byte[] data, int at, int totalLength, int id, int fragment, int protocol, int source, int destination) {
		putShort(data, at, PROTOCOL);
		at += 2;
		data[at] = 0x45;
		data[at + 1] = 0;
		putShort(data, at + 2, totalLength);
		putShort(data, at + 4, id);
		putShort(data, at + 6, fragment);
		data[at + 8] = 64;
		data[at + 9] = (byte) protocol;
		putShort(data, at + 10, 0);
		putInt(data, at + 12, source);
		putInt(data, at + 16, destination);
		putShort(data, at + 10, fold(sum(data, at, 20, 0)));
	}

	/** Sets the TCP or UDP checksum of a segment at at, of length bytes. */
	static void checksum(byte[] data, int at, int length, int protocol, int source, int destination, int checksumAt) {
		putShort(data, checksumAt, 0);
		int sum = (source >>> 16) + (source & 0xffff) + (destination >>> 16) + (destination & 0xffff) + protocol + length;
		int value = fold(sum(data, at, length, sum));
		putShort(data, checksumAt, value == 0 && protocol == UDP ? 0xffff : value);
	}
}
