package auth;

import engine.EncryptingEngine;
import mac.HmacDigest;
import keystream.KeyStream;

public class CryptoHelper {

    private static final byte[] HEX_DIGITS = new byte[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final byte[] CLIENT_LABEL = new byte[]{'M', 'a', 'g', 'i', 'c', ' ', 's', 'e', 'r', 'v', 'e', 'r', ' ', 't', 'o', ' ', 'c', 'l', 'i', 'e', 'n', 't', ' ', 's', 'i', 'g', 'n', 'i', 'n', 'g', ' ', 'c', 'o', 'n', 's', 't', 'a', 'n', 't'};
    private static final byte[] PAD_LABEL = new byte[]{'P', 'a', 'd', ' ', 't', 'o', ' ', 'm', 'a', 'k', 'e', ' ', 'i', 't', ' ', 'd', 'o', ' ', 'm', 'o', 'r', 'e', ' ', 't', 'h', 'a', 'n', ' ', 'o', 'n', 'e', ' ', 'i', 't', 'e', 'r', 'a', 't', 'i', 'o', 'n',};
    private static final ThreadLocal cipherPool = new EncryptorHolder();
    private static final ThreadLocal digestPool = new DigestHolder();

    private static byte[] encryptText(String secret) {
        byte[] mixedKey;
        // Each char becomes two bytes, low byte first, so "ab" gives 4 bytes.
        byte[] secretBytes = new byte[secret.length() * 2];
        char[] chars = secret.toCharArray();
        int index = 0;
        for (char c : chars) {
            secretBytes[index++] = (byte) c;
            secretBytes[index++] = (byte) (c >> 8);
        }

        EncryptingEngine encryptor = (EncryptingEngine) cipherPool.get();
        mixedKey = encryptor.encrypt(secretBytes);
        return mixedKey;
    }

    private static byte[] encryptBytes(byte[] secretBytes) {
        EncryptingEngine encryptor = (EncryptingEngine) cipherPool.get();
        return encryptor.encrypt(secretBytes);
    }

    /**
     * Splits the first 21 bytes of innerKey into three 7-byte keys; bytes 16 to 20 stay zero
     * because only 16 digest bytes are copied.
     */
    private static byte[] expandKey(byte[] mixedKey, byte[] encryptedDigest) {
        byte[] innerKey = new byte[21];
        System.arraycopy(encryptedDigest, 0, innerKey, 0, 16);
        byte[] expanded = new byte[24];
        // Each pass writes 8 bytes, so offsets 0, 8 and 16 fill the 24-byte result.
        new KeyStream(innerKey, 0, 7).apply(mixedKey, 0, expanded, 0);
        new KeyStream(innerKey, 7, 7).apply(mixedKey, 0, expanded, 8);
        new KeyStream(innerKey, 14, 7).apply(mixedKey, 0, expanded, 16);
        return expanded;
    }

    /**
     * Reads exactly 16 bytes of source from offset, so source must hold offset + 16 bytes.
     */
    private static byte[] deriveShortMac(byte[] source, int offset, byte[] userData, String channelId) {
        HmacDigest digest = (HmacDigest) digestPool.get();
        digest.reset();
        digest.update(source, offset, 16);
        digest.update(userData);
        digest.update(channelId.getBytes());
        byte[] digestBytes = digest.finish();
        byte[] shortened = new byte[8];
        // Keeps only the first 8 digest bytes.
        System.arraycopy(digestBytes, 0, shortened, 0, 8);
        return shortened;
    }

    /**
     * Metadata must be exactly 20 bytes: 2 prefix bytes plus 40 hex digits reach index 42, where
     * the separator goes.
     */
    public static byte[] buildAuthHeader(byte[] metadata, String encodedPayload) {
        byte[] messageBytes = encodedPayload.getBytes();
        // 45 is the fixed prefix: "S=", 40 hex characters, " M=".
        byte[] header = new byte[messageBytes.length + 45];
        header[0] = 'S';
        header[1] = '=';
        int index = 2;
        for (byte b : metadata) {
            // Masking with 0xf stops sign extension of negative bytes from indexing outside the
            // table.
            header[index++] = HEX_DIGITS[(b >> 4) & 0xf];
            header[index++] = HEX_DIGITS[b & 0xf];
        }
        header[42] = ' ';
        header[43] = 'M';
        header[44] = '=';
        System.arraycopy(messageBytes, 0, header, 45, messageBytes.length);
        return header;
    }

    public static byte[] signRequestFromText(String version, String secret, byte[] digestInput, byte[] sessionKey, int sequence) {
        byte[] firstRound = encryptText(secret);
        return signRequest(version, firstRound, digestInput, sessionKey, sequence);
    }

    public static byte[] signRequest(String version, byte[] secretBytes, byte[] digestInput, byte[] sessionKey, int sequence) {
        byte[] shortened = deriveShortMac(sessionKey, sequence, digestInput, version);
        return expandKey(shortened, secretBytes);
    }

    public static byte[] signPayloadFromText(String version, String encodedKey, byte[] digestInput, byte[] sessionKey, int sessionOffset, byte[] message, int braidOffset) {
        byte[] secretBytes = encryptText(encodedKey);
        return signPayload(version, secretBytes, digestInput, sessionKey, sessionOffset, message, braidOffset);
    }

    /**
     * Two chained digest passes share one pooled instance, so reset must precede each.
     */
    public static byte[] signPayload(String version, byte[] sessionKey, byte[] digestInput, byte[] braidedSession, int key, byte[] rawBytes, int sequence) {
        HmacDigest digest = (HmacDigest) digestPool.get();
        digest.reset();
        digest.update(encryptBytes(sessionKey));
        // Reads 24 bytes of braidedSession starting at key.
        digest.update(braidedSession, key, 24);
        digest.update(CLIENT_LABEL);
        byte[] sessionDigest = digest.finish();
        byte[] shortened = deriveShortMac(rawBytes, sequence, digestInput, version);
        digest.reset();
        digest.update(sessionDigest);
        digest.update(shortened);
        digest.update(PAD_LABEL);
        return digest.finish();
    }
}
