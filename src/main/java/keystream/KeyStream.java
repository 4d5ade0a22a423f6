package keystream;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES encryption of one 8-byte block under a 7-byte key, which is spread over the eight key
 * bytes, seven bits each (the low parity bit stays clear).
 */
public class KeyStream {

    private final byte[] key = new byte[8];

    public KeyStream(byte[] source, int offset, int length) {
        long bits = 0;

        for (int i = 0; i < length; i++) {
            bits = (bits << 8) | (source[offset + i] & 255);
        }

        for (int i = 0; i < 8; i++) {
            key[i] = (byte) ((bits >> (49 - 7 * i)) << 1);
        }
    }

    public void apply(byte[] input, int inputOffset, byte[] output, int outputOffset) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"));
            cipher.doFinal(input, inputOffset, 8, output, outputOffset);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

}
