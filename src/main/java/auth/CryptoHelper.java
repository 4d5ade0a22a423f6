/*
 * Derives challenge responses and signatures for a challenge-based login. A password becomes a
 * hash, and the first 16 bytes of that hash key the response. A peer challenge, an authenticator
 * challenge and the user name are digested and cut to an 8-byte challenge, which three key slices
 * expand into a 24-byte response. signPayload digests a second-level password hash with a 24-byte
 * response and a fixed label, then mixes that result with the same challenge and another label.
 * Engines come from per-thread pools, and the digest methods reset the shared instance before use.
 */
package auth;

import engine.EncryptingEngine;
import mac.HmacDigest;
import keystream.KeyStream;

public class CryptoHelper {

    /**
     * Uppercase hex digits indexed by a 4-bit value, so each digest byte becomes two characters in
     * buildAuthHeader.
     */
    private static final byte[] HEX_DIGITS = new byte[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final byte[] CLIENT_LABEL = new byte[]{'M', 'a', 'g', 'i', 'c', ' ', 's', 'e', 'r', 'v', 'e', 'r', ' ', 't', 'o', ' ', 'c', 'l', 'i', 'e', 'n', 't', ' ', 's', 'i', 'g', 'n', 'i', 'n', 'g', ' ', 'c', 'o', 'n', 's', 't', 'a', 'n', 't'};
    private static final byte[] PAD_LABEL = new byte[]{'P', 'a', 'd', ' ', 't', 'o', ' ', 'm', 'a', 'k', 'e', ' ', 'i', 't', ' ', 'd', 'o', ' ', 'm', 'o', 'r', 'e', ' ', 't', 'h', 'a', 'n', ' ', 'o', 'n', 'e', ' ', 'i', 't', 'e', 'r', 'a', 't', 'i', 'o', 'n',};
    /**
     * Raw ThreadLocals: EncryptorHolder and DigestHolder create one engine per thread on its first
     * get(), and the methods below cast it back to its type.
     */
    private static final ThreadLocal md4Pool = new EncryptorHolder();
    private static final ThreadLocal digestPool = new DigestHolder();

    /**
     * Encodes each char as two bytes, low byte first, so the result holds little-endian UTF-16
     * code units. It then hashes those bytes with this thread's engine; an empty password hashes
     * an empty array.
     */
    private static byte[] ntPasswordHash(String password) {
        byte[] passwordBytes = new byte[password.length() * 2];
        char[] chars = password.toCharArray();
        int index = 0;
        for (char c : chars) {
            passwordBytes[index++] = (byte) c;
            passwordBytes[index++] = (byte) (c >> 8);
        }

        EncryptingEngine md4 = (EncryptingEngine) md4Pool.get();
        return md4.hash(passwordBytes);
    }

    /**
     * Hashes an existing password hash a second time; signPayload feeds the result into its first
     * digest round.
     */
    private static byte[] hashNtPasswordHash(byte[] passwordHash) {
        EncryptingEngine md4 = (EncryptingEngine) md4Pool.get();
        return md4.hash(passwordHash);
    }

    /**
     * Copies the first 16 hash bytes into a 21-byte key whose last 5 bytes keep their default
     * value. It then runs the challenge through three KeyStreams keyed by bytes 0-6, 7-13 and
     * 14-20, writing at offsets 0, 8 and 16 of a 24-byte result; passwordHash must hold at least
     * 16 bytes or arraycopy throws.
     */
    private static byte[] challengeResponse(byte[] challenge, byte[] passwordHash) {
        byte[] innerKey = new byte[21];
        System.arraycopy(passwordHash, 0, innerKey, 0, 16);
        byte[] expanded = new byte[24];
        new KeyStream(innerKey, 0, 7).apply(challenge, 0, expanded, 0);
        new KeyStream(innerKey, 7, 7).apply(challenge, 0, expanded, 8);
        new KeyStream(innerKey, 14, 7).apply(challenge, 0, expanded, 16);
        return expanded;
    }

    /**
     * Reads exactly 16 bytes of peerChallenge from offset, so it must hold offset + 16 bytes.
     */
    private static byte[] challengeHash(byte[] peerChallenge, int offset, byte[] authenticatorChallenge, String userName) {
        // This is the thread's shared instance, and other methods use it too, so reset clears
        // whatever an earlier caller left in it.
        HmacDigest digest = (HmacDigest) digestPool.get();
        digest.reset();
        digest.update(peerChallenge, offset, 16);
        digest.update(authenticatorChallenge);
        // getBytes uses the platform default charset, so the bytes of a non-ASCII user name depend
        // on that setting.
        digest.update(userName.getBytes());
        byte[] digestBytes = digest.finish();
        // Only the first 8 digest bytes form the challenge passed on to challengeResponse.
        byte[] shortened = new byte[8];
        System.arraycopy(digestBytes, 0, shortened, 0, 8);
        return shortened;
    }

    /**
     * The digest must be exactly 20 bytes: 2 prefix bytes plus 40 hex digits reach index 42, where
     * the separator goes.
     */
    public static byte[] buildAuthHeader(byte[] digest, String message) {
        byte[] messageBytes = message.getBytes();
        // 45 covers "S=", 40 hex digits and " M="; for example, a 5-byte message gives a 50-byte
        // header.
        byte[] header = new byte[messageBytes.length + 45];
        header[0] = 'S';
        header[1] = '=';
        int index = 2;
        for (byte b : digest) {
            // The shift sign-extends negative bytes, and & 0xf drops those bits: 0xA7 (-89) gives
            // (-89 >> 4) & 0xf = 10, which is 'A', and -89 & 0xf = 7, which is '7'.
            header[index++] = HEX_DIGITS[(b >> 4) & 0xf];
            header[index++] = HEX_DIGITS[b & 0xf];
        }
        header[42] = ' ';
        header[43] = 'M';
        header[44] = '=';
        System.arraycopy(messageBytes, 0, header, 45, messageBytes.length);
        return header;
    }

    /**
     * Hashes the plain-text password and delegates to signRequest; call signRequest directly when
     * only the stored hash is at hand.
     */
    public static byte[] signRequestFromText(String userName, String password, byte[] authenticatorChallenge, byte[] peerChallenge, int peerChallengeOffset) {
        byte[] passwordHash = ntPasswordHash(password);
        return signRequest(userName, passwordHash, authenticatorChallenge, peerChallenge, peerChallengeOffset);
    }

    /**
     * Builds the 8-byte challenge from both challenges and the user name, then expands it under
     * the password hash into the 24-byte response.
     */
    public static byte[] signRequest(String userName, byte[] passwordHash, byte[] authenticatorChallenge, byte[] peerChallenge, int peerChallengeOffset) {
        byte[] challenge = challengeHash(peerChallenge, peerChallengeOffset, authenticatorChallenge, userName);
        return challengeResponse(challenge, passwordHash);
    }

    public static byte[] signPayloadFromText(String userName, String password, byte[] authenticatorChallenge, byte[] ntResponse, int ntResponseOffset, byte[] peerChallenge, int peerChallengeOffset) {
        byte[] passwordHash = ntPasswordHash(password);
        return signPayload(userName, passwordHash, authenticatorChallenge, ntResponse, ntResponseOffset, peerChallenge, peerChallengeOffset);
    }

    /**
     * Runs two rounds on this thread's digest. The first combines the double-hashed password, 24
     * bytes of ntResponse and CLIENT_LABEL; the second combines that result, the 8-byte challenge
     * and PAD_LABEL and returns it.
     */
    public static byte[] signPayload(String userName, byte[] passwordHash, byte[] authenticatorChallenge, byte[] ntResponse, int ntResponseOffset, byte[] peerChallenge, int peerChallengeOffset) {
        HmacDigest digest = (HmacDigest) digestPool.get();
        digest.reset();
        digest.update(hashNtPasswordHash(passwordHash));
        // Reads 24 bytes of ntResponse starting at ntResponseOffset.
        digest.update(ntResponse, ntResponseOffset, 24);
        digest.update(CLIENT_LABEL);
        byte[] sessionDigest = digest.finish();
        // This must follow finish(), because challengeHash takes the same per-thread digest and
        // resets it; calling it while the first round was open would discard that input.
        byte[] challenge = challengeHash(peerChallenge, peerChallengeOffset, authenticatorChallenge, userName);
        // challengeHash has just used the shared digest, so it is reset again before the second
        // round starts.
        digest.reset();
        digest.update(sessionDigest);
        digest.update(challenge);
        digest.update(PAD_LABEL);
        return digest.finish();
    }
}
