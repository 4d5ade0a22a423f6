package format;

import java.util.Locale;

/**
 * Formats a byte count for display, ready for a unit after it: "512 ", "1.5 k", "3.2 M".
 */
public final class ByteFormatter {

    private static final String PREFIXES = "kMGTPE";

    public static String format(long count) {
        if (count < 1024) {
            return count + " ";
        } else {
            int prefix = 0;
            double value = count / 1024.0;

            while (value >= 1024 && prefix < PREFIXES.length() - 1) {
                value /= 1024;
                prefix++;
            }

            return String.format(Locale.ROOT, "%.1f %c", value, PREFIXES.charAt(prefix));
        }
    }

}
