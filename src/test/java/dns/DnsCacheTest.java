/*
 * Caches one answer and looks it up as it ages: a question differing only in letter case finds it
 * before time 1000, while a different boolean flag, or the time 1000 itself, finds nothing.
 */
package dns;

import resolver.DnsQuestion;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Cached answers are given out, under the asker's question, until they expire.
 */
public class DnsCacheTest {
	@Test
	public void answersAreKeptUntilTheyExpire() {
		DnsCache cache = new DnsCache();
		DnsQuestion[] question = { new DnsQuestion("Example.TEST", 1, 1) };
		byte[] answer = DnsPacket.buildAnswer(60, 7, false, true, question[0], 0, new byte[] { 10, 0, 0, 7 });
		cache.put(0, true, question, answer, 0, answer.length, 1000);

		DnsQuestion[] asked = { new DnsQuestion("example.test", 1, 1) };
		assertEquals(answer.length, cache.get(0, true, asked, 999).length);
		assertNull(cache.get(0, false, asked, 999));
		// 1000 was passed to put as the expiry, so it counts as already expired.
		assertNull(cache.get(0, true, asked, 1000));
	}
}
