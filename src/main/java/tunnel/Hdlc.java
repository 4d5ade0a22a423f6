package tunnel;

import java.nio.ByteBuffer;

/**
 * PPP in HDLC-like framing (RFC 1662): 0x7E flags, 0x7D escapes of the flag, the escape and the
 * control characters the peer's ACCM names, and a 16-bit FCS. Decodes one frame at a time.
 */
final class Hdlc {
	static final int MAX_FRAME = 2 + 4 + 1500 + 2 + 64;
	private static final int[] FCS_TABLE = new int[256];

	static {
		for (int b = 0; b < 256; b++) {
			int v = b;
			for (int i = 0; i < 8; i++)
				v = (v & 1) != 0 ? (v >>> 1) ^ 0x8408 : v >>> 1;
			FCS_TABLE[b] = v;
		}
	}

	/** The frame being received: address, control, protocol, information, FCS. */
	final byte[] frame = new byte[MAX_FRAME];
	int length;
	private int fcs = 0xffff;
	private boolean escaped;
	private boolean overrun;

	static int fcs(int fcs, int b) {
		return (fcs >>> 8) ^ FCS_TABLE[(fcs ^ b) & 0xff];
	}

	/**
	 * Takes one received byte.
	 * @return true when it ended a frame with a good FCS, now in frame[0..length) without the FCS
	 */
	boolean decode(int b) {
		b &= 0xff;
		if (b == 0x7e) {
			boolean good = !overrun && length >= 4 && fcs == 0xf0b8;
			length = good ? length - 2 : 0;
			fcs = 0xffff;
			escaped = false;
			overrun = false;
			return good;
		}
		if (b == 0x7d) {
			escaped = true;
			return false;
		}
		if (escaped) {
			b ^= 0x20;
			escaped = false;
		}
		if (length < frame.length) {
			frame[length++] = (byte) b;
			fcs = fcs(fcs, b);
		} else
			overrun = true;
		return false;
	}

	/** Starts the next frame to decode. */
	void reset() {
		length = 0;
	}

	/**
	 * Frames protocol field and information (data[0..length)) into out, ready to read.
	 * @param accm bit n set: escape the control character n
	 */
	static void encode(byte[] data, int length, int accm, ByteBuffer out) {
		out.clear();
		out.put((byte) 0x7e);
		int fcs = fcs(fcs(0xffff, 0xff), 0x03);
		put(out, 0xff, accm);
		put(out, 0x03, accm);
		for (int i = 0; i < length; i++) {
			put(out, data[i], accm);
			fcs = fcs(fcs, data[i]);
		}
		fcs ^= 0xffff;
		put(out, fcs, accm);
		put(out, fcs >>> 8, accm);
		out.put((byte) 0x7e);
		out.flip();
	}

	private static void put(ByteBuffer out, int b, int accm) {
		b &= 0xff;
		if (b == 0x7e || b == 0x7d || (b < 0x20 && ((accm >>> b) & 1) != 0)) {
			out.put((byte) 0x7d);
			b ^= 0x20;
		}
		out.put((byte) b);
	}
}
