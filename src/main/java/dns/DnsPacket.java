package dns;

import resolver.DnsQuestion;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * The DNS message format (RFC 1035): reads the questions and answer lifetimes of messages, and
 * builds the answers the phone gives itself.
 */
public final class DnsPacket {
	public static final DnsPacket DEFAULT = new DnsPacket();

	private DnsPacket() {
	}

	/**
	 * Builds a whole answer message with one question and, unless address is null, one record.
	 * @param ttl seconds the record may be kept
	 * @param id message ID
	 * @param authoritative AA flag
	 * @param recursionAvailable RA flag
	 * @param rcode response code
	 * @param address record data, such as four IPv4 address bytes
	 */
	public static byte[] buildAnswer(int ttl, int id, boolean authoritative, boolean recursionAvailable, DnsQuestion question, int rcode, byte[] address) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int flags = 0x8100 | (authoritative ? 0x400 : 0) | (recursionAvailable ? 0x80 : 0) | (rcode & 15);
		writeShort(out, id);
		writeShort(out, flags);
		writeShort(out, 1);
		writeShort(out, address == null ? 0 : 1);
		writeShort(out, 0);
		writeShort(out, 0);
		for (String label : question.name.split("\\.")) {
			if (label.length() > 0) {
				out.write(label.length());
				for (int i = 0; i < label.length(); i++)
					out.write(label.charAt(i));
			}
		}
		out.write(0);
		writeShort(out, question.type);
		writeShort(out, question.dnsClass);
		if (address != null) {
			// the name is a pointer to the question's, at offset 12
			writeShort(out, 0xC00C);
			writeShort(out, question.type);
			writeShort(out, question.dnsClass);
			writeShort(out, ttl >>> 16);
			writeShort(out, ttl);
			writeShort(out, address.length);
			out.write(address, 0, address.length);
		}
		return out.toByteArray();
	}

	private static void writeShort(ByteArrayOutputStream out, int value) {
		out.write(value >>> 8);
		out.write(value);
	}

	/** @return the message's questions, or null if it is not a readable DNS message */
	public DnsQuestion[] readQuestions(byte[] data, int offset, int length) {
		if (length < 12)
			return null;
		DnsQuestion[] result = new DnsQuestion[readShort(data, offset + 4)];
		int pos = 12;
		StringBuilder name = new StringBuilder();
		for (int i = 0; i < result.length; i++) {
			name.setLength(0);
			pos = readName(data, offset, length, pos, name);
			if (pos < 0 || pos + 4 > length)
				return null;
			result[i] = new DnsQuestion(name.toString(), readShort(data, offset + pos), readShort(data, offset + pos + 2));
			pos += 4;
		}
		return result;
	}

	/** @return the shortest lifetime in seconds of the answer records, or -1 if there is none */
	public long readTtl(byte[] data, int offset, int length) {
		if (length < 12)
			return -1;
		int answers = readShort(data, offset + 6);
		int pos = skipQuestions(data, offset, length);
		long result = -1;
		for (int i = 0; i < answers && pos >= 0; i++) {
			pos = readName(data, offset, length, pos, null);
			if (pos < 0 || pos + 10 > length)
				return -1;
			long ttl = ((long) readShort(data, offset + pos + 4) << 16) | readShort(data, offset + pos + 6);
			if (result < 0 || ttl < result)
				result = ttl;
			pos += 10 + readShort(data, offset + pos + 8);
		}
		return pos < 0 || pos > length ? -1 : result;
	}

	/** @return where the answer records start, past the question section, or -1 if it is broken */
	private int skipQuestions(byte[] data, int offset, int length) {
		int questions = readShort(data, offset + 4);
		int pos = 12;
		for (int i = 0; i < questions && pos >= 0; i++) {
			pos = readName(data, offset, length, pos, null);
			pos = pos < 0 ? pos : pos + 4;
		}
		return pos;
	}

	/** @return the IPv4 addresses of the answer's A records (none if it is broken) */
	public int[] readAddresses(byte[] data, int offset, int length) {
		if (length < 12)
			return new int[0];
		int answers = readShort(data, offset + 6);
		int pos = skipQuestions(data, offset, length);
		int[] result = new int[answers];
		int count = 0;
		for (int i = 0; i < answers && pos >= 0; i++) {
			pos = readName(data, offset, length, pos, null);
			if (pos < 0 || pos + 10 > length)
				break;
			int size = readShort(data, offset + pos + 8);
			if (readShort(data, offset + pos) == 1 && readShort(data, offset + pos + 2) == 1 && size == 4 && pos + 14 <= length)
				result[count++] = (readShort(data, offset + pos + 10) << 16) | readShort(data, offset + pos + 12);
			pos += 10 + size;
		}
		return Arrays.copyOf(result, count);
	}

	/**
	 * Reads a possibly compressed name at pos into name (unless null).
	 * @return the position after the name where it stands, or -1 if it is broken
	 */
	private static int readName(byte[] data, int offset, int length, int pos, StringBuilder name) {
		int end = -1;
		for (int jumps = 0; pos < length && jumps < 64; ) {
			int size = data[offset + pos] & 0xff;
			if (size == 0)
				return end < 0 ? pos + 1 : end;
			if ((size & 0xC0) == 0xC0) {
				if (pos + 1 >= length)
					return -1;
				if (end < 0)
					end = pos + 2;
				pos = ((size & 0x3f) << 8) | (data[offset + pos + 1] & 0xff);
				jumps++;
			} else {
				if (pos + 1 + size > length)
					return -1;
				if (name != null) {
					if (name.length() > 0)
						name.append('.');
					for (int i = 0; i < size; i++)
						name.append((char) (data[offset + pos + 1 + i] & 0xff));
				}
				pos += 1 + size;
			}
		}
		return -1;
	}

	static int readShort(byte[] data, int pos) {
		return ((data[pos] & 0xff) << 8) | (data[pos + 1] & 0xff);
	}
}
