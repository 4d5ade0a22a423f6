package webui;

import java.nio.charset.StandardCharsets;

/**
 * Writes values the way the page's script reads them (code.js, "Base Report Decoder Methods"):
 * one character per six bits, from the script's 64-character alphabet.
 */
final class ReportWriter {
	static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ-.abcdefghijklmnopqrstuvwxyz0123456789";

	private ReportWriter() {
	}

	static void writeChar(StringBuilder out, int value) {
		out.append(ALPHABET.charAt(value & 0x3F));
	}

	/** Five bits per character, lowest first; the last one carries 0x20. Taken as unsigned 32 bits. */
	static void writeNumber(StringBuilder out, int value) {
		while ((value & ~0x1F) != 0) {
			writeChar(out, value & 0x1F);
			value >>>= 5;
		}
		writeChar(out, 0x20 | value);
	}

	static void writeNumber(StringBuilder out, long value) {
		writeNumber(out, (int) Math.max(0, Math.min(value, 0xFFFFFFFFL)));
	}

	/** 0 to 100 as twelve bits, the script dividing by 40.95. */
	static void writePercentage(StringBuilder out, double percent) {
		int value = (int) Math.round(Math.max(0, Math.min(percent, 100)) * 40.95);
		writeChar(out, value >> 6);
		writeChar(out, value);
	}

	/** Bytes per second as an exponent character and a twelve-bit mantissa times 2^(2*exponent-14). */
	static void writeBandwidth(StringBuilder out, double perSecond) {
		if (!(perSecond > 0)) {
			writeChar(out, 0);
			return;
		}
		int shift = 1;
		long mantissa = Math.round(perSecond * 4096);
		while (mantissa > 4095 && shift < 63) {
			shift++;
			mantissa = Math.round(perSecond / Math.pow(2, 2 * shift - 14));
		}
		writeChar(out, shift);
		writeChar(out, (int) (Math.min(mantissa, 4095) >> 6));
		writeChar(out, (int) mantissa);
	}

	static void writeAddress(StringBuilder out, Integer address) {
		if (address == null) {
			writeChar(out, 32);
			return;
		}
		int value = address;
		writeChar(out, (value >>> 30) & 0x03);
		writeChar(out, value >> 24);
		writeChar(out, value >> 18);
		writeChar(out, value >> 12);
		writeChar(out, value >> 6);
		writeChar(out, value);
	}

	/** An address and a port as eight characters (48 bits). */
	static void writeSocket(StringBuilder out, int address, int port) {
		writeChar(out, address >>> 26);
		writeChar(out, address >> 20);
		writeChar(out, address >> 14);
		writeChar(out, address >> 8);
		writeChar(out, address >> 2);
		writeChar(out, ((address & 3) << 4) | ((port >> 12) & 0x0F));
		writeChar(out, port >> 6);
		writeChar(out, port);
	}

	/** A port as three characters (16 bits), as the script's decodePort reads it. */
	static void writePort(StringBuilder out, int port) {
		writeChar(out, (port >> 12) & 0x0F);
		writeChar(out, port >> 6);
		writeChar(out, port);
	}

	static void writeBytes(StringBuilder out, byte[] data) {
		if (data == null) {
			writeNumber(out, 0);
			return;
		}
		StringBuilder chars = new StringBuilder();
		int end = data.length / 3 * 3;
		int pos = 0;
		while (pos < end) {
			int value = ((data[pos++] & 0xFF) << 16) | ((data[pos++] & 0xFF) << 8) | (data[pos++] & 0xFF);
			writeChar(chars, value >> 18);
			writeChar(chars, value >> 12);
			writeChar(chars, value >> 6);
			writeChar(chars, value);
		}
		if (data.length - pos == 1) {
			int value = data[pos] & 0xFF;
			writeChar(chars, value >> 2);
			writeChar(chars, value << 4);
		} else if (data.length - pos == 2) {
			int value = ((data[pos] & 0xFF) << 8) | (data[pos + 1] & 0xFF);
			writeChar(chars, value >> 10);
			writeChar(chars, value >> 4);
			writeChar(chars, value << 2);
		}
		writeNumber(out, chars.length() + 1);
		out.append(chars);
	}

	static void writeString(StringBuilder out, String text) {
		writeBytes(out, text == null ? null : text.getBytes(StandardCharsets.UTF_8));
	}

	/** The value of one character, or -1 for one outside the alphabet. */
	static int read(String text, int offset) {
		return offset < text.length() ? ALPHABET.indexOf(text.charAt(offset)) : -1;
	}

	/**
	 * Reads the numbers the script's encodeNumber wrote, as long as they fill the text; null if
	 * anything else is in it.
	 */
	static int[] readNumbers(String text) {
		if (text == null)
			return null;
		int[] values = new int[text.length()];
		int count = 0, value = 0, shift = 0;
		for (int i = 0; i < text.length(); i++) {
			int c = read(text, i);
			if (c < 0)
				return null;
			value |= (c & 0x1F) << shift;
			shift += 5;
			if ((c & 0x20) != 0) {
				values[count++] = value;
				value = 0;
				shift = 0;
			}
		}
		if (shift != 0)
			return null;
		int[] result = new int[count];
		System.arraycopy(values, 0, result, 0, count);
		return result;
	}
}
