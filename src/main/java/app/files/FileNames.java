package app.files;

import java.nio.charset.StandardCharsets;

/**
 * Makes any text usable as a file name.
 */
public final class FileNames {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Letters, digits, '-' and '_' stay; every other char becomes '%' and two hex digits per
     * UTF-8 byte, so different texts give different names.
     */
    public static String encode(String text) {
        StringBuilder name = new StringBuilder();

        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9') || b == '-' || b == '_') {
                name.append((char) b);
            } else {
                name.append('%').append(HEX_DIGITS[(b >> 4) & 15]).append(HEX_DIGITS[b & 15]);
            }
        }

        return name.toString();
    }

}
