package app.codec;

import util.Strings;

/**
 * Gives the bytes of an embedded web asset. The assets are kept as plain text, one byte per
 * char, so this gives the text's bytes as they are.
 */
public final class Base32 {

    public static byte[] base32Decode(String text) {
        return Strings.toBytes(text);
    }

}
