/*
 * Adapts a JDK SHA-1 MessageDigest to the Digest interface: update calls feed bytes in, and finish
 * returns the 20-byte hash.
 */
package mac;

import digest.Digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 over everything fed since the last reset.
 */
public class HmacDigest implements Digest {

    private final MessageDigest digest;

    public HmacDigest() {
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            // A missing SHA-1 provider surfaces as an unchecked error at construction.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void reset() {
        digest.reset();
    }

    public void update(byte[] block) {
        digest.update(block);
    }

    @Override
    public void update(byte[] block, int offset, int count) {
        digest.update(block, offset, count);
    }

    @Override
    public byte[] finish() {
        // MessageDigest.digest also resets the state, so the next update starts a new hash.
        return digest.digest();
    }

}
