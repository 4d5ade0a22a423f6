package session;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 of a message held in one padded block: the words are the message, most significant
 * byte first, then the SHA-256 padding, whose last word gives the message length in bits.
 */
public class StateMixer {

    public static SessionState mix(WorkBuffer buffer) {
        byte[] message = new byte[buffer.data[15] >>> 3];

        for (int i = 0; i < message.length; i++) {
            message[i] = (byte) (buffer.data[i >> 2] >> (24 - 8 * (i & 3)));
        }

        byte[] hash;
        try {
            hash = MessageDigest.getInstance("SHA-256").digest(message);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }

        int[] words = new int[8];
        for (int i = 0; i < 32; i++) {
            words[i >> 2] = (words[i >> 2] << 8) | (hash[i] & 255);
        }
        return new SessionState(words);
    }

}
