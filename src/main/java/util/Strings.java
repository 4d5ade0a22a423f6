package util;

import java.nio.charset.StandardCharsets;

/**
 * String helpers.
 */
public final class Strings {

    /**
     * One byte per char, its low eight bits (ISO-8859-1). Text that holds UTF-8 sequences
     * written as Latin-1 chars so gives the UTF-8 bytes.
     */
    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

}
