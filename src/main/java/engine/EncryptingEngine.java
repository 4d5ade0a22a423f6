package engine;

import org.bouncycastle.crypto.digests.MD4Digest;

/**
 * MD4 hash of a whole input (the NtPasswordHash of RFC 2759), from BouncyCastle.
 */
public class EncryptingEngine {

    private final MD4Digest digest = new MD4Digest();

    public byte[] hash(byte[] input) {
        byte[] hash = new byte[digest.getDigestSize()];
        digest.update(input, 0, input.length);
        digest.doFinal(hash, 0);
        return hash;
    }

}
