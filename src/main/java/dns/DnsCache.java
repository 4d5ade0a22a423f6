package dns;

import resolver.DnsQuestion;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * DNS answers kept by query (opcode, recursion-desired flag and questions) until they expire.
 */
public class DnsCache {
	private final Map<Key, Entry> entries = new HashMap<Key, Entry>();

	/**
	 * @param answer the whole answer message; its ID is set to each query's when given out
	 * @param expires time in ms (System.currentTimeMillis) after which the answer is dropped
	 */
	public synchronized void put(int opcode, boolean recursionDesired, DnsQuestion[] questions, byte[] answer, int offset, int length, long expires) {
		entries.put(new Key(opcode, recursionDesired, questions), new Entry(Arrays.copyOfRange(answer, offset, offset + length), expires));
	}

	/** @return a copy of the answer to the query, or null if none is kept */
	public synchronized byte[] get(int opcode, boolean recursionDesired, DnsQuestion[] questions, long now) {
		Key key = new Key(opcode, recursionDesired, questions);
		Entry entry = entries.get(key);
		if (entry == null)
			return null;
		if (now - entry.expires >= 0) {
			entries.remove(key);
			return null;
		}
		return entry.answer.clone();
	}

	private static final class Key {
		final int opcode;
		final boolean recursionDesired;
		final DnsQuestion[] questions;

		Key(int opcode, boolean recursionDesired, DnsQuestion[] questions) {
			this.opcode = opcode;
			this.recursionDesired = recursionDesired;
			this.questions = questions;
		}

		@Override
		public int hashCode() {
			return Arrays.hashCode(questions) * 31 + opcode * 2 + (recursionDesired ? 1 : 0);
		}

		@Override
		public boolean equals(Object o) {
			Key other = (Key) o;
			return opcode == other.opcode && recursionDesired == other.recursionDesired && Arrays.equals(questions, other.questions);
		}
	}

	private static final class Entry {
		final byte[] answer;
		final long expires;

		Entry(byte[] answer, long expires) {
			this.answer = answer;
			this.expires = expires;
		}
	}
}
