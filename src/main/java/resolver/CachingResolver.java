/*
 * Puts a cache in front of an upstream resolver. Lookups are keyed by the questions plus opcode
 * and the RD flag. A hit is answered at once; a miss forwards the raw query and caches each
 * upstream reply that has a positive TTL.
 */
package resolver;

import dns.DnsCache;
import dns.DnsPacket;

/**
 * Answers from the cache when it can, else asks the upstream servers and keeps their answer for
 * its records' lifetime.
 */
public class CachingResolver implements Resolver {
	private final DnsCache cache;
	private final UpstreamProvider upstream;
	private final DnsPacket format;

	public CachingResolver(DnsCache cache, UpstreamProvider upstream, DnsPacket format) {
		this.cache = cache;
		this.upstream = upstream;
		this.format = format;
	}

	@Override
	public void resolve(byte[] query, int offset, int length, boolean stream, final ResponseCallback callback) {
		final DnsQuestion[] questions = format.readQuestions(query, offset, length);
		if (questions == null)
			return;
		// The third header byte holds the opcode in bits 3 to 6 and RD in bit 0. For example, 0x01
		// gives opcode 0 with recursion desired.
		final int opcode = (query[offset + 2] >> 3) & 15;
		final boolean recursionDesired = (query[offset + 2] & 1) != 0;
		byte[] answer = cache.get(opcode, recursionDesired, questions, System.currentTimeMillis());
		if (answer != null) {
			// A cached answer carries an earlier query's ID, so its first two bytes are replaced
			// with this query's ID.
			answer[0] = query[offset];
			answer[1] = query[offset + 1];
			callback.onData(answer, 0, answer.length);
			return;
		}
		upstream.resolve(query, offset, length, stream, new ResponseCallback() {
			@Override
			public void onData(byte[] data, int offset, int length) {
				long ttl = format.readTtl(data, offset, length);
				// A TTL of 300 s keeps the reply until now + 300000 ms. Zero or less passes it on
				// uncached.
				if (ttl > 0)
					cache.put(opcode, recursionDesired, questions, data, offset, length, System.currentTimeMillis() + ttl * 1000);
				callback.onData(data, offset, length);
			}
		});
	}
}
