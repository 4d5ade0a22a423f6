package text;

import java.util.Locale;

/**
 * Text formatting helpers.
 */
public final class TextFormat {

    // For example 1.99 with two digits gives "1.99", with no digits "2".
    public static String formatDecimal(double value, int digits) {
        return String.format(Locale.ROOT, "%." + digits + "f", value);
    }

    // Texts longer than the length are cut to it and end in "..."; null stays null.
    public static String abbreviate(String text, int length) {
        return text == null || text.length() <= length ? text : text.substring(0, length) + "...";
    }

    // The count followed by the singular suffix for one, else the plural one: "5 bytes]".
    public static String pluralize(int count, String singular, String plural) {
        return count + (count == 1 ? singular : plural);
    }

}
