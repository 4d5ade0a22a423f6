package security;

import app.data.Buffer2;

import java.security.SecureRandom;

/**
 * Eight 32-bit words: the web UI's shared secret, or a hash of the same size.
 */
public class SessionState extends Buffer2 {
	public final int[] key = new int[8];

	public SessionState() {
	}

	public static SessionState generate() {
		SessionState result = new SessionState();
		SecureRandom random = new SecureRandom();
		for (int i = 0; i < 8; i++)
			result.key[i] = random.nextInt();
		return result;
	}
}
