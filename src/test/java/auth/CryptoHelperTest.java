/*
 * Checks two challenge-response computations against fixed example values: the 24-byte response
 * from user, password and both challenges, and the authenticator response text built from its
 * digest.
 */
package auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The MS-CHAPv2 example of RFC 2759, section 9.2.
 */
public class CryptoHelperTest {

    private static final byte[] AUTHENTICATOR_CHALLENGE = bytes("5B5D7C7D7B3F2F3E3C2C602132262628");
    private static final byte[] PEER_CHALLENGE = bytes("21402324255E262A28295F2B3A337C7E");
    private static final byte[] NT_RESPONSE = bytes("82309ECD8D708B5EA08FAA3981CD83544233114A3D85D6DF");

    private static byte[] bytes(String hex) {
        // Two hex digits per byte, e.g. "FF" parses to 255 and casts to -1.
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }

    @Test
    public void ntResponse() {
        assertArrayEquals(NT_RESPONSE,
                CryptoHelper.signRequestFromText("User", "clientPass", AUTHENTICATOR_CHALLENGE, PEER_CHALLENGE, 0));
    }

    @Test
    public void authenticatorResponse() {
        byte[] digest = CryptoHelper.signPayloadFromText("User", "clientPass", AUTHENTICATOR_CHALLENGE,
                NT_RESPONSE, 0, PEER_CHALLENGE, 0);
        // The header is S= with the digest as 40 uppercase hex digits, then M= and the message.
        assertEquals("S=407A5589115FD0D6209F510FE9C04566932CDA56 M=OK",
                new String(CryptoHelper.buildAuthHeader(digest, "OK")));
    }

}
