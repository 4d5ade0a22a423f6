/*
 * Turns eight ints into 32 big-endian bytes and back. equals and hashCode go by the array's
 * content, so two states holding the same words match.
 */
package security;

import app.data.Storable;
import app.data.CorruptDataException;
import app.sink.DataSink;
import app.util.SecureRandomUtil;

import java.util.Arrays;

/**
 * Eight 32-bit words: the web UI's shared secret, or a hash of the same size. It stores itself as
 * 32 bytes, big-endian.
 */
public class SessionState implements Storable {
	public final int[] key = new int[8];

	public SessionState() {
	}

	public static SessionState generate() {
		SessionState result = new SessionState();
		for (int i = 0; i < 8; i++)
			result.key[i] = SecureRandomUtil.nextRandomInt();
		return result;
	}

	@Override
	public void writeTo(DataSink sink) {
		// Each word goes out high byte first: 0x01020304 writes 01 02 03 04.
		for (int word : key)
			for (int shift = 24; shift >= 0; shift -= 8)
				sink.writeByte((byte) (word >> shift));
	}

	@Override
	public void readFrom(byte[] data, int offset, int length) {
		// Any other length is rejected before the array changes, so a short record never leaves a
		// half-filled key.
		if (length != 32)
			throw new CorruptDataException();
		for (int i = 0; i < 8; i++, offset += 4)
			key[i] = ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16)
					| ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof SessionState && Arrays.equals(key, ((SessionState) other).key);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(key);
	}
}
